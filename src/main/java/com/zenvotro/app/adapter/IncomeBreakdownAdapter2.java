/*
 * Binds one row of an income breakdown list: amount, title, time, an optional order number, and a
 * status-dependent color and icon for the amount. Each bind sets every conditional view both ways,
 * because recycled rows keep the previous row's state.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.IncomeBreakdownBean;

public class IncomeBreakdownAdapter2 extends BaseQuickAdapter<IncomeBreakdownBean, BaseViewHolder> {

    public IncomeBreakdownAdapter2() {
        super(R.layout.item_income_breakdown2);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBreakdownBean item) {
        // setGone shows the view when its flag is true, so this divider is hidden only on the
        // first row.
        helper.setGone(R.id.view1, helper.getAdapterPosition() != 0);
        helper.setText(R.id.tv_money, item.getChange_money())
                .setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_date, item.getDatetime());
        // An empty id or the literal placeholder "--" means there is no order number, so the label
        // is hidden.
        if (!TextUtils.isEmpty(item.getConnect_id())&&!item.getConnect_id().equals("--")) {
            helper.setGone(R.id.tv_order_no,true);
            helper.setText(R.id.tv_order_no, "单号：" + item.getConnect_id());
        } else {
            helper.setGone(R.id.tv_order_no,false);
        }
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#2ED5FF"));
            helper.setImageResource(R.id.tv_money_icon,R.mipmap.icon_right_water1);
        } else {
            helper.setTextColor(R.id.tv_money, Color.BLACK);
            helper.setImageResource(R.id.tv_money_icon,R.mipmap.icon_right_water2);
        }
        helper.setGone(R.id.tv_money_icon,item.getJump()!=0);
    }
}
