/*
 * Bottom sheet that shows the strings passed to setData as a tappable list. setData must be called
 * before the views are built, because onActivityCreated hands mList to the adapter once. A tap
 * passes that row's string to the listener's onSelectBank and then dismisses the sheet.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

import java.util.List;

/**
 * Bottom sheet listing the spec units of a product; picking one reports it and closes the sheet.
 */
public class SelectProductUnitDialog extends AbsDialogFragment {

    private List<String> mList;
    private OnSelectListener listener;

    public void setData(List<String> list) {
        // Only the reference is stored; the adapter takes whatever list is held here when
        // onActivityCreated runs.
        this.mList = list;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_product_unit;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        // Slides in with the bottomToTopAnim style and sits full width at the bottom of the
        // screen, with its height set by the list.
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RecyclerView recyclerView = findViewById(R.id.mRecyclerView);
        // The adapter keeps this list reference, so a later setData call does not reach a dialog
        // that is already shown.
        final BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_product_class, mList) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_name, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                // The listener runs before dismiss here, and a null listener still lets the tap
                // close the sheet.
                if (listener != null) {
                    listener.onSelectBank(adapter.getItem(position));
                }
                dismiss();
            }
        });
    }

    public interface OnSelectListener {
        void onSelectBank(String unit);
    }
}
