/*
 * Shows a bottom sheet that lists bank cards in a RecyclerView and reports a chosen or deleted
 * card through OnClickItemListener. The caller passes the list with setData before the dialog's
 * views exist, and onActivityCreated binds that list to a SelectBankAdapter. Once the adapter
 * exists, updateData can swap in a new list. Tapping a row reports the card and closes the dialog,
 * while tapping the row's delete child only reports the card. The footer row opens AddBankActivity
 * and closes the dialog.
 */
package com.zenvotro.app.widget.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.SelectBankAdapter;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.ui.mine.wallet.AddBankActivity;

import java.util.List;

public class SelectBankDialog extends AbsDialogFragment {

    private ImageView ic_close_dialog;
    private RecyclerView mRecyclerView;
    private SelectBankAdapter mAdapter;
    /**
     * Holds the list last given to setData or updateData, and is read when the adapter is created.
     */
    private List<BankCardBean> mList;
    private OnClickItemListener listener;

    public void setListener(OnClickItemListener listener) {
        this.listener = listener;
    }

    @Override
    protected boolean canCancel() {
        return false;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        int width = WindowManager.LayoutParams.MATCH_PARENT;
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.gravity = Gravity.BOTTOM;
        window.setAttributes(layoutParams);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_select_bank;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This has to run first, because the lines below use mRecyclerView, which is only looked
        // up here.
        initView();
        mAdapter = new SelectBankAdapter() ;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Binds the list given by setData, so setData has to be called before the dialog's views
        // are created; otherwise mList is still null at this point.
        mAdapter.setNewData(mList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null){
                    listener.onItemSelect(mAdapter.getItem(position));
                }
                // Runs whether or not a listener is set, so a row tap closes the dialog in every
                // case.
                dismiss();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete child is handled here. The dialog stays open, and a changed list
                // reaches it only through updateData.
                if (view.getId() == R.id.tv_delete){
                    if (listener != null){
                        listener.onItemDelete(mAdapter.getItem(position));
                    }
                }
            }
        });
        // Inflated against mRecyclerView to get its layout params but left unattached, because
        // setFooterView adds the view to the adapter.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.foot_select_bank, mRecyclerView, false);
        mAdapter.setFooterView(inflate);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddBankActivity.forward(mContext);
                dismiss();
            }
        });
    }

    public void setData(List<BankCardBean> list) {
        this.mList = list ;
    }

    private void initView() {
        ic_close_dialog = (ImageView) findViewById(R.id.iv_close_dialog);
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        ic_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               dismiss();
            }
        });
    }

    public interface OnClickItemListener{
        void onItemDelete(BankCardBean item);
        void onItemSelect(BankCardBean item);
    }

    /**
     * Before onActivityCreated this only stores the list, which the adapter picks up when it is
     * created; after that it also replaces the adapter's data.
     */
    public void updateData(List<BankCardBean>list) {
        mList = list;
        if (mAdapter != null){
            mAdapter.setNewData(mList) ;
        }
    }
}
