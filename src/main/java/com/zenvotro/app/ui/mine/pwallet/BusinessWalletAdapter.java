/*
 * Fills one row of the wallet transaction list from a FundingDetailsBean. BaseQuickAdapter calls
 * convert for each visible item, and it copies remark, title, amount, order number, time and
 * expected arrival time into the row's text views as given.
 */
package com.zenvotro.app.ui.mine.pwallet;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.FundingDetailsBean;

/**
 * 钱包流水ADAPTER
 */
public class BusinessWalletAdapter extends BaseQuickAdapter<FundingDetailsBean, BaseViewHolder> {

    public BusinessWalletAdapter() {
        super(R.layout.item_business_wallet_water);
    }

    @Override
    protected void convert(BaseViewHolder holder, FundingDetailsBean item) {
        //交易备注
        holder.setText(R.id.type_desc_tv, item.getReasonDelay());
        //交易名称
        if (!item.getTitle().equals("支付")) {
            holder.setText(R.id.type_tv, item.getTitle());
        } else {
            holder.setText(R.id.type_tv, item.getTitle() + " " + item.getPaymentTypeText());
        }
        //交易金额
        holder.setText(R.id.money_tv, item.getAmount());
        //订单号
        holder.setText(R.id.order_num_tv, item.getOrderNo());
        //时间
        holder.setText(R.id.time_tv, item.getDatetime());
        //预计到账时间
        holder.setText(R.id.over_time, item.getWithdrawalArrivalTime());

    }
}
