/*
 * Shows a bottom sheet list of goods-status options for a parts return and reports the tapped
 * option to a listener the caller sets. The options arrive as a JSON array under the "data"
 * argument. Any entry whose type equals the "goodsStatus" argument is pre-marked, so the current
 * choice shows the on icon. onActivityCreated binds the views, fills the adapter and installs the
 * tap handler. A tap closes the dialog before passing the option's text and type on, so the
 * listener must be set before the user taps.
 */
package com.zenvotro.app.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ApplyRefundBean;
import com.zenvotro.app.utils.NullUtils;

import java.util.List;

/**
 * 配件退货 货物状态
 */
public class PartsRefundRemarkDialog extends AbsDialogFragment {
    private RecyclerView mRecyclerView;
    /**
     * Receives the tapped option; while it is null, row taps neither dismiss the dialog nor report
     * anything.
     */
    private OnSelectXHListener onSelectXHListener;

    public void setOnSelectXHListener(OnSelectXHListener onSelectXHListener) {
        this.onSelectXHListener = onSelectXHListener;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mRecyclerView is assigned in initView, so initView has to run before the layout manager
        // and adapter are set on it.
        initView();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        Adapter adapter = new Adapter();
        mRecyclerView.setAdapter(adapter);
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("data");
            // Bundle.getInt yields 0 when the key is absent, so only an option whose type is 0
            // would then be marked.
            int goodsStatus = bundle.getInt("goodsStatus");
            List<ApplyRefundBean.SelectBean> list = JSON.parseArray(data, ApplyRefundBean.SelectBean.class);
            if (!NullUtils.listIsNull(list)) {
                for (ApplyRefundBean.SelectBean bean : list) {
                    // Every option with a matching type is marked, so duplicate types would show
                    // more than one checked row. Options that do not match keep whatever select
                    // flag the parsed JSON gave them.
                    if (goodsStatus == bean.getType()) {
                        bean.setSelect(true);
                    }
                }
            }
            adapter.setNewData(list);
        }

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyRefundBean.SelectBean item = (ApplyRefundBean.SelectBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (onSelectXHListener != null) {
                    // The dialog is dismissed first, and the listener is then called with the
                    // option's display text and its type code.
                    dismiss();
                    onSelectXHListener.onSelect(item.getTxt(), item.getType());
                }
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_parts_refund_remark;
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
        findViewById(R.id.tvClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    public interface OnSelectXHListener {
        void onSelect(String name, int type);
    }

    private static class Adapter extends BaseQuickAdapter<ApplyRefundBean.SelectBean, BaseViewHolder> {

        public Adapter() {
            super(R.layout.dialog_parts_refund_remark_item);
        }
        @Override
        protected void convert(BaseViewHolder helper, ApplyRefundBean.SelectBean item) {
            helper.setText(R.id.tv, item.getTxt());

            if (item.isSelect()) {
                helper.setImageResource(R.id.ivStatus, R.mipmap.choose_on);
            } else {
                helper.setImageResource(R.id.ivStatus, R.mipmap.choose_off);
            }
        }
    }
}
