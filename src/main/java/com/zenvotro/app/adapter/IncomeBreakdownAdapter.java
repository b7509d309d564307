/*
 * Binds income and withdrawal records to rows with amount, title and date. When a reference id
 * exists, the row also gets an order-number line built from HTML font tags. The withdrawal state
 * text decides the colour of the state in parentheses and whether a remark with the delay reason
 * appears. The money colour and icon follow the status field, and the icon is hidden when jump is
 * 0.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.IncomeBreakdownBean;

public class IncomeBreakdownAdapter extends BaseQuickAdapter<IncomeBreakdownBean, BaseViewHolder> {

    public IncomeBreakdownAdapter() {
        super(R.layout.item_income_breakdown);
    }

    @Override
    protected void convert(BaseViewHolder helper, IncomeBreakdownBean item) {

        int adapterPosition = helper.getAdapterPosition();

        // The top divider is hidden only for the first row; for example, position 0 hides view1
        // and position 3 shows it.
        helper.setGone(R.id.view1,adapterPosition!=0);

        helper.setText(R.id.tv_money, item.getChange_money()) // 金额
                .setText(R.id.tv_name,item.getTitle()) // 标题
                .setText(R.id.tv_date,item.getDatetime()); // 时间


        // A missing id or the placeholder "--" makes the order number invisible while keeping its
        // space, and removes the remark.
        if (TextUtils.isEmpty(item.getConnect_id()) || item.getConnect_id().equals("--") ) {
            helper.setVisible(R.id.tv_order_no,false);
            helper.setGone(R.id.tv_remark,false);
        }else {
            helper.setVisible(R.id.tv_order_no,true);

            String s = "<font color=\"#ff808080\">单号:</font>"
                    + "<font color=\"#ff808080\">" + item.getConnect_id() + "</font>"
                    +"<font color=\"#ff808080\">("+item.getState3()+")</font>";

            // State2 is compared with equals, so it must be non-null once a connect id exists. 已提现
            // (withdrawn) and any unmatched state both get the all-grey line with no remark. Only
            // 提现失败 (withdrawal failed) turns the state red and shows the remark.
            if (item.getState2().equals("已提现")){
                helper.setText(R.id.tv_order_no, Html.fromHtml(s));//单号
                helper.setGone(R.id.tv_remark,false);
            }else if (item.getState2().equals("提现失败")) {

                String s1 = "<font color=\"#ff808080\">单号:</font>"
                        + "<font color=\"#ff808080\">" + item.getConnect_id() + "</font>"
                        +"<font color=\"#FF5252\">("+item.getState3()+")</font>";

                helper.setText(R.id.tv_order_no, Html.fromHtml(s1));//单号
                helper.setGone(R.id.tv_remark,true);

                helper.setText(R.id.tv_remark,"备注:"+item.getReason_delay());

            } else {
                helper.setText(R.id.tv_order_no, Html.fromHtml(s));//单号
                helper.setGone(R.id.tv_remark,false);
            }

        }

        // Status 0 uses the accent colour and icon_right_water1; any other status uses black and
        // icon_right_water2.
        if (item.getStatus() == 0) {
            helper.setTextColor(R.id.tv_money, Color.parseColor("#2ED5FF"));
            helper.setImageResource(R.id.tv_money_icon,R.mipmap.icon_right_water1);

        } else {
            helper.setTextColor(R.id.tv_money,Color.BLACK);
            helper.setImageResource(R.id.tv_money_icon,R.mipmap.icon_right_water2);
        }
        // The icon stays visible for any non-zero jump value.
        helper.setGone(R.id.tv_money_icon,item.getJump()!=0);

    }

}
