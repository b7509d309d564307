/*
 * Binds refund-related order cards showing the order number, ¥ amount, car and status, with a
 * nested list of the order's items. A tap on any nested item opens the order details screen for
 * that card. The refund button, registered as an item-child click, is shown together with its
 * divider and label only when the order's return order id is not -1.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.WaitServiceBean;
import com.zenvotro.app.ui.special.serving.ServingOrderDetailsActivity;

public class SpecialRefundAdapter extends BaseQuickAdapter<WaitServiceBean, BaseViewHolder> {



    public SpecialRefundAdapter() {
        super(R.layout.item_special_refund);
    }

    @Override
    protected void convert(BaseViewHolder holder, WaitServiceBean item) {
        holder.setText(R.id.tv_order, item.getOrder_no())
                .setText(R.id.tv_price, "¥" + item.getOrder_amount())
                .setText(R.id.tv_car, item.getBrandname_detail())
                .setText(R.id.tv_status, item.getStatus_name());

        // Empty or null remarks are shown as "--".
        if (TextUtils.isEmpty(item.getRemarks())) {
            holder.setText(R.id.tv_remake, "--");
        } else {
            holder.setText(R.id.tv_remake, item.getRemarks());
        }
        // 退货单id 为-1 时不显示退款单  true显示, false不显示
        if (item.getReturn_order() == -1) {
            holder.setGone(R.id.tv_refund, false);
            holder.setGone(R.id.view9, false);
            holder.setGone(R.id.tv1, false);
        } else {
            holder.setGone(R.id.tv_refund, true);
            holder.setGone(R.id.view9, true);
            holder.setGone(R.id.tv1, true);
        }


        // Built anew on every bind. The click listener below captures this bind's item, so the
        // details screen opens for the order currently shown.
        StringAdapter auditingAdapter = new StringAdapter(R.layout.item_string2);
        RecyclerView mRecyclerView = (RecyclerView) holder.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(auditingAdapter);
        auditingAdapter.setNewData(item.getItems());

        auditingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ServingOrderDetailsActivity.forward(mContext, item.getOrder_no());
            }
        });


        holder.addOnClickListener(R.id.tv_refund);

    }
}
