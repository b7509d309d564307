/*
 * Shows money change records with remark, amount, order number and time. The type given at
 * construction fixes the sign shown on every amount in the list.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MakeDetailBean;

public class NewBondDetailAdapter extends BaseQuickAdapter<MakeDetailBean, BaseViewHolder> {
    int type;

    public NewBondDetailAdapter(int type) {
        super(R.layout.item_new_bond_detail);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, MakeDetailBean item) {
        helper.setText(R.id.tv_lt, item.getRemark());
        // Type 1 adds a minus sign, so a change of 50 reads -¥50; any other type reads ¥50.
        if (type == 1) {
            helper.setText(R.id.tv_rt, "-¥" + item.getChange_money());
        } else {
            helper.setText(R.id.tv_rt, "¥" + item.getChange_money());

        }
        helper.setText(R.id.tv_order, "单号：" + item.getOrder_id());
        helper.setText(R.id.tv_time, "时间：" + item.getDatetime());
        // The right arrow shows only when jump is 1.
        helper.setGone(R.id.iv_right, item.getJump() == 1);
    }
}
