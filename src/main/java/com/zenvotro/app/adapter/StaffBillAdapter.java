/*
 * Lists staff bill entries with their title, the amount followed by the yuan unit, the order
 * number and the time.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.StaffBillBean;

public class StaffBillAdapter extends BaseQuickAdapter<StaffBillBean.ListBean, BaseViewHolder> {

    public StaffBillAdapter() {
        super(R.layout.item_staff_water);
    }

    @Override
    protected void convert(BaseViewHolder holder, StaffBillBean.ListBean item) {
        // Only a title equal to the payment label gets the payment type text appended after a
        // space. getTitle() must be non-null because equals is called on it.
        if (!item.getTitle().equals("支付")) {
            holder.setText(R.id.type_tv, item.getTitle());
        } else {
            holder.setText(R.id.type_tv, item.getTitle() + " " + item.getPaymentTypeText());
        }
        holder.setText(R.id.money_tv, item.getAmount() + " 元");
        holder.setText(R.id.order_num_tv, item.getOrderNo());
        holder.setText(R.id.time_tv, item.getDatetime());
    }
}
