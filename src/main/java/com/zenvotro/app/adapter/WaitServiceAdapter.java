/*
 * Binds service orders that are waiting for the customer's visit. Each row fills the expected
 * arrival window, order number, amount, remarks, vehicle, customer, phone, status and plate, and
 * builds a nested list of the order's item strings with StringAdapter. Tapping any nested item
 * opens SpecialWaitOrderDetailsActivity for that order. The take-car, price-difference and receipt
 * buttons are reported to the owning screen as child clicks.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.WaitServiceBean;
import com.zenvotro.app.ui.special.wait.SpecialWaitOrderDetailsActivity;

public class WaitServiceAdapter extends BaseQuickAdapter<WaitServiceBean, BaseViewHolder> {

    public WaitServiceAdapter() {
        super(R.layout.item_wait_service);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitServiceBean item) {
        // The title joins the date, the start time and the end time as "date start-end".
        helper.setText(R.id.tv_title, "期望到店时间：" + item.getSchedule_date() + " " + item.getSchedule_startime() + "-" + item.getSchedule_endtime())
                .setText(R.id.tv_order, item.getOrder_no())
                .setText(R.id.tv_price, "¥" + item.getOrder_amount())
                .setText(R.id.tv_remake, item.getRemarks())
                .setText(R.id.tv_car, item.getBrandname_detail())
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_status, item.getStatus_name())
                .setText(R.id.tv_license_plate, item.getLicense_plate());
        // A fresh StringAdapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous order's item list.
        StringAdapter mStringAdapter = new StringAdapter(R.layout.item_string2);
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mStringAdapter);
        mStringAdapter.setNewData(item.getItems());
        // The listener captures this row's item, so tapping any position opens the same order
        // number.
        mStringAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SpecialWaitOrderDetailsActivity.forward(mContext, item.getOrder_no());
            }
        });

        // Only codes 0, 1 and 2 set a label; for any other code the button keeps the text it had
        // from a previous binding or from the layout.
        if (item.getGap_status_code() == 0) {
            helper.setText(R.id.tv_difference_price, "补差价");
        } else if (item.getGap_status_code() == 1) {
            helper.setText(R.id.tv_difference_price, "收款码");
        } else if (item.getGap_status_code() == 2) {
            helper.setText(R.id.tv_difference_price, "查看差价");
        }

        helper.addOnClickListener(R.id.tv_take_car)
                .addOnClickListener(R.id.tv_difference_price)
                .addOnClickListener(R.id.tv_receipt);
    }
}
