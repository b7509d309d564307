/*
 * Bottom sheet listing added parts, passed as a JSON array under the "data" argument; rows of item
 * type 2 have minus and plus buttons for their quantity. Each quantity change updates the row,
 * refreshes the list and calls handlerSelect. handlerSelect recomputes the total shown in the
 * footer and rebuilds mList from the current rows. mList is what leaves the dialog: onDismiss
 * passes it to OnSelectXHListener together with isClickSure. Only a tap on linear_select sets
 * isClickSure, so every other way of closing reports false.
 */
package com.zenvotro.app.widget.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.AddPartsContentAdapter;
import com.zenvotro.app.bean.AddPartsContentBean;
import com.zenvotro.app.bean.ChooseAccessoriesBean;

import java.util.ArrayList;
import java.util.List;

public class OfferAddPartsDialog extends AbsDialogFragment {
    /**
     * Stays false unless the dialog was closed through linear_select.
     */
    private boolean isClickSure;
    private RecyclerView mRecyclerView;
    private ImageView iv_card;
    private TextView tv_select;
    private LinearLayout linear_select;

    private AddPartsContentAdapter contentAdapter;

    /**
     * Rows that have content, rebuilt by handlerSelect after every change; this is the list that
     * onDismiss reports.
     */
    private List<AddPartsContentBean> mList = new ArrayList<>();

    private OfferAddPartsDialog.OnSelectXHListener onSelectXHListener;

    public void setOnSelectXHListener(OfferAddPartsDialog.OnSelectXHListener onSelectXHListener) {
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
        return R.layout.dialog_offer_add_parts;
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
        // mList is still empty at this point, so anything reported on dismissal from here is an
        // empty list.
        if (bundle == null) {
            dismiss();
            return;
        }

        String string = bundle.getString("data");
        List<AddPartsContentBean> childBeans = JSON.parseArray(string, AddPartsContentBean.class);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        contentAdapter = new AddPartsContentAdapter();
        mRecyclerView.setAdapter(contentAdapter);
        contentAdapter.setNewData(childBeans);

        mList.addAll(childBeans);

        // Sets the footer for the starting quantities before any tap.
        handlerSelect();

        contentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                AddPartsContentBean item = contentAdapter.getItem(position);
                if (item == null) return;
                // only items of type 2 carry a quantity
                if (item.getItemTYpe() != 2) return;
                ChooseAccessoriesBean.ChildBeanX childBeanX = item.getContent();
                if (view.getId() == R.id.iv_sub) {
                    // A count of 1 becomes 0: the row is removed from the adapter's data and its
                    // quantity stored as 0. A count of 3 becomes 2 and the row stays.
                    int number = childBeanX.getNumber() - 1;
                    if (number <= 0) {
                        number = 0;
                        contentAdapter.getData().remove(position);
                    }
                    childBeanX.setNumber(number);
                } else if (view.getId() == R.id.iv_add) {
                    int number = childBeanX.getNumber() + 1;
                    // Capped at 99, so tapping plus at 99 leaves it at 99.
                    if (number > 99) number = 99;
                    childBeanX.setNumber(number);
                }
                // Full refresh, because a removal shifts every later position.
                contentAdapter.notifyDataSetChanged();
                handlerSelect();
            }
        });
    }

    private void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.mRecyclerView);
        iv_card = (ImageView) findViewById(R.id.iv_card);
        tv_select = (TextView) findViewById(R.id.tv_select);
        linear_select = (LinearLayout) findViewById(R.id.linear_select);

        linear_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickSure = true;
                dismiss();
            }
        });
    }

    private void handlerSelect() {
        // Reads the adapter's live list, so rows removed by the minus button drop out of both the
        // total and mList.
        List<AddPartsContentBean> data = contentAdapter.getData();
        mList.clear();
        int total = 0;
        for (AddPartsContentBean datum : data) {
            ChooseAccessoriesBean.ChildBeanX childBeanX = datum.getContent();
            // Rows without content are neither counted nor kept in mList.
            if (childBeanX == null) continue;
            // Counts every row that has content, whatever its item type; quantities 2 and 3 give a
            // footer of 已选5个.
            total += childBeanX.getNumber();
            mList.add(datum);
        }
        // Blue text and the blue card icon when the total is positive, grey and a fixed 0
        // otherwise.
        if (total > 0) {
            tv_select.setText("已选" + total + "个");
            tv_select.setTextColor(Color.parseColor("#2ED5FF"));
            iv_card.setImageResource(R.mipmap.icon_add_parts_card_blue);
        } else {
            tv_select.setText("已选0个");
            tv_select.setTextColor(Color.parseColor("#cecece"));
            iv_card.setImageResource(R.mipmap.icon_add_parts_card_gray);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for every dismissal, not only a linear_select tap, so the listener has to check
        // isClickSure to tell a confirmation from a plain close.
        super.onDismiss(dialog);
        if (onSelectXHListener != null) {
            onSelectXHListener.onSelect(mList, isClickSure);
        }
    }

    public interface OnSelectXHListener {
        public void onSelect(List<AddPartsContentBean> mList, boolean isClickSure);
    }


}
