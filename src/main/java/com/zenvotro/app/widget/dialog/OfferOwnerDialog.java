/*
 * Bottom sheet that parses an OfferOwnerListNewBean from the "data" argument and lists its vice
 * entries. Each entry is switched between two options, tv_xh and tv_pt, stored as the entry's XH
 * flag. Entries set to XH show an input field whose text is written straight into the entry. The
 * sure button gathers the XH entries and refuses to close while any of them has empty input;
 * otherwise it dismisses and passes the order id and those entries to OnSelectXHListener. The
 * click handlers change the adapter's entries, and convert redraws every row from them.
 */
package com.zenvotro.app.widget.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.florent37.shapeofview.shapes.RoundRectView;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferOwnerListNewBean;
import com.zenvotro.app.utils.DialogUtils;

import java.util.ArrayList;
import java.util.List;

public class OfferOwnerDialog extends AbsDialogFragment {
    private RecyclerView mRecyclerView;
    private TextView po_parts_name;
    private TextView tvSure;

    private OfferOwnerDialog.OnSelectXHListener onSelectXHListener;

    public void setOnSelectXHListener(OfferOwnerDialog.OnSelectXHListener onSelectXHListener) {
        this.onSelectXHListener = onSelectXHListener;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_offer_owner;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        Bundle bundle = getArguments();
        if (bundle == null) {
            dismiss();
            return;
        }
        String json = bundle.getString("data");
        OfferOwnerListNewBean newData = JSON.parseObject(json, OfferOwnerListNewBean.class);
        // fastjson returns null for a null or empty string, so a missing "data" value also ends up
        // here.
        if (newData == null) {
            dismiss();
            return;
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        po_parts_name.setText(newData.getPo_parts_name());
        MAdapter mAdapter = new MAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(newData.getVice());

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OfferOwnerListNewBean.ViceBean viceBean = mAdapter.getItem(position);
                if (viceBean == null) {
                    return;
                }
                // Only the flag changes here; the full refresh makes convert redraw the colours
                // and show or hide the input block.
                if (view.getId() == R.id.tv_xh) {
                    viceBean.setXH(true);
                    mAdapter.notifyDataSetChanged();
                } else if (view.getId() == R.id.tv_pt) {
                    viceBean.setXH(false);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<OfferOwnerListNewBean.ViceBean> list = new ArrayList<>();
                // The first XH entry found with empty input shows a toast and returns, leaving the
                // dialog open and the listener uncalled.
                for (OfferOwnerListNewBean.ViceBean bean : mAdapter.getData()) {
                    if (bean.isXH()) {
                        list.add(bean);
                        if (TextUtils.isEmpty(bean.getInput())) {
                            ToastUtils.showShort("有现货必须输入规格描述");
                            return;
                        }
                    }
                }
                // Dismisses before reporting; the list is empty when no entry is set to XH.
                dismiss();
                if (onSelectXHListener != null) {
                    onSelectXHListener.onSelect(newData.getPo_order_id(), list);
                }
            }
        });

    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        po_parts_name = (TextView) findViewById(R.id.po_parts_name);
        tvSure = (TextView) findViewById(R.id.tv_sure);
        findViewById(R.id.iv_close_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferOwnerDialog.this.dismiss();
            }
        });
    }


    public interface OnSelectXHListener {
        public void onSelect(String id, List<OfferOwnerListNewBean.ViceBean> list);
    }

    /**
     * Static, so a row reaches dialog state only through the ViceBean it is bound to.
     */
    static class MAdapter extends BaseQuickAdapter<OfferOwnerListNewBean.ViceBean, BaseViewHolder> {

        public MAdapter() {
            super(R.layout.item_dialog_offer_owner);
        }

        @Override
        protected void convert(BaseViewHolder helper, OfferOwnerListNewBean.ViceBean item) {
            helper.setText(R.id.po_parts_name, item.getPo_parts_name())
                    .addOnClickListener(R.id.tv_xh)
                    .addOnClickListener(R.id.tv_pt);
            TextView tvXh = helper.getView(R.id.tv_xh);
            RoundRectView rrv_xh = helper.getView(R.id.rrv_xh);
            TextView tvPt = helper.getView(R.id.tv_pt);
            RoundRectView rrv_pt = helper.getView(R.id.rrv_pt);
            EditText editInput = helper.getView(R.id.edit_input);
            // The chosen option gets blue text and border and the other gets grey; linear_xh is
            // shown only for XH entries.
            if (item.isXH()) {
                tvXh.setTextColor(Color.parseColor("#2ed5ff"));
                rrv_xh.setBorderColor(Color.parseColor("#2ed5ff"));
                tvPt.setTextColor(Color.parseColor("#CECECE"));
                rrv_pt.setBorderColor(Color.parseColor("#CECECE"));
                helper.setGone(R.id.linear_xh, true);
            } else {
                tvXh.setTextColor(Color.parseColor("#CECECE"));
                rrv_xh.setBorderColor(Color.parseColor("#CECECE"));
                tvPt.setTextColor(Color.parseColor("#2ed5ff"));
                rrv_pt.setBorderColor(Color.parseColor("#2ed5ff"));
                helper.setGone(R.id.linear_xh, false);
            }

            // drop the watcher of the item this recycled view showed before
            Object oldWatcher = editInput.getTag(R.id.edit_input);
            // The watcher is stored in the view's tag under the edit_input id, so each recycled
            // EditText carries at most one watcher from this adapter.
            if (oldWatcher instanceof TextWatcher) {
                editInput.removeTextChangedListener((TextWatcher) oldWatcher);
            }
            // Runs after the old watcher is removed and before the new one is added. Without the
            // removal, binding entry B into a view that last showed entry A would copy B's text
            // into A's input.
            editInput.setText(item.getInput());
            TextWatcher watcher = new DialogUtils.MyTextChangedListener() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Captures this call's item, so typing always updates the entry the row
                    // currently shows.
                    item.setInput(s.toString());
                }
            };
            editInput.addTextChangedListener(watcher);
            editInput.setTag(R.id.edit_input, watcher);
        }
    }

}
