/*
 * Bottom sheet listing merchants, passed in as a JSON array under the "bean" argument, with single
 * selection and a confirm button. Row taps move the one select flag and redraw the list. The
 * confirm button hands the first flagged merchant to the listener and closes the sheet, or shows a
 * prompt if no merchant is flagged. All setup happens in initView, which runs only when arguments
 * exist, so a dialog shown without arguments gets no list content and an inert button.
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
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectStringAdapter;
import com.zenvotro.app.bean.ReturnInformationBean;

import java.util.List;

/**
 * 选择商家
 */

public class ReturnMerchantDialog extends AbsDialogFragment {


    private OnSelectListener onSelectListener;

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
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
        // Without arguments initView is skipped entirely, so no adapter is set and no button
        // handler is installed.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String data = bundle.getString("bean");
            initView(data);
        }
    }

    private void initView(String json) {
        // Items keep any select flag parsed from the JSON, so a merchant flagged in the input
        // already counts as chosen for the confirm button.
        List<ReturnInformationBean> list = JSON.parseArray(json, ReturnInformationBean.class);
        final SelectStringAdapter mAdapter = new SelectStringAdapter();

        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewData(list);

        TextView tvNext = findViewById(R.id.tv_next);
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set the button does nothing at all, not even the prompt.
                if (onSelectListener != null) {
                    List<ReturnInformationBean> data = mAdapter.getData();
                    for (ReturnInformationBean bean : data) {
                        // Only the first flagged item in list order is reported. dismiss follows
                        // the callback, and return ends the search so the prompt is skipped.
                        if (bean.isSelect()) {
                            onSelectListener.onSelectBrand(bean);
                            dismiss();
                            return;
                        }
                    }

                    // Reached only when no item is flagged, which includes an empty list.
                    ToastUtils.showShort("请选择商家");

                }
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ReturnInformationBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                // Clearing every flag before setting the tapped one leaves exactly one merchant
                // selected after any tap.
                for (ReturnInformationBean bean : mAdapter.getData()) {
                    bean.setSelect(false);
                }
                item.setSelect(true);
                // Redraws every row so that each one rebinds with its new flag, including the row
                // that lost its selection.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_return_merchant;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    public interface OnSelectListener {
        void onSelectBrand(ReturnInformationBean bean);
    }
}
