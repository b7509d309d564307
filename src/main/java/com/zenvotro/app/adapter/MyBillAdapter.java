/*
 * Shows one funding record per bill row: date, order number in the water field, title and amount.
 * Each value is copied straight from the bean with no formatting.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.FundingDetailsBean;

public class MyBillAdapter extends BaseQuickAdapter<FundingDetailsBean, BaseViewHolder> {

    public MyBillAdapter() {
        super(R.layout.item_my_bill);
    }

    @Override
    protected void convert(BaseViewHolder helper, FundingDetailsBean item) {
        helper.setText(R.id.tv_date, item.getDatetime())
                .setText(R.id.tv_water, item.getOrderNo())
                .setText(R.id.tv_type, item.getTitle())
                .setText(R.id.tv_money, item.getAmount());
    }
}
