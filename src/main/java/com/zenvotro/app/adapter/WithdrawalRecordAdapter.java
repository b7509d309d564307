/*
 * Binds withdrawal records. Each row shows the amount taken from getMemo, the withdrawal number
 * and the expected arrival time, then styles the status text, the colours of the status and date,
 * and the icon from a numeric status. Statuses 1 and 4 use red text with one icon; statuses 2 and
 * 3 use black text with another icon.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.WithdrawalRecordBean;

public class WithdrawalRecordAdapter extends BaseQuickAdapter<WithdrawalRecordBean, BaseViewHolder> {
    public WithdrawalRecordAdapter() {
        super(R.layout.item_income_breakdown2);
    }

    @Override
    protected void convert(BaseViewHolder helper, WithdrawalRecordBean item) {
        // The setGone flag means visible, so view1 is shown on every row except adapter position
        // 0.
        helper.setGone(R.id.view1,helper.getAdapterPosition() != 0);
        helper.setText(R.id.tv_name, "金额：" + item.getMemo())
                .setText(R.id.tv_order_no,"提现单号：" + item.getMoney_id())
                .setText(R.id.tv_date, "预计到账：" + item.getTime());
        // A status outside 1–4 changes nothing, so a recycled row keeps the previous record's
        // status text, colours and icon.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_money, "提现中");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#FF5252"));
            helper.setTextColor(R.id.tv_date, Color.parseColor("#FF5252"));
            helper.setImageResource(R.id.tv_money_icon, R.mipmap.icon_right_water3);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_money, "提现成功");
            helper.setTextColor(R.id.tv_money,Color.BLACK);
            helper.setTextColor(R.id.tv_date,Color.BLACK);
            helper.setImageResource(R.id.tv_money_icon, R.mipmap.icon_right_water2);
        }else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_money, "提现失败");
            helper.setTextColor(R.id.tv_money,Color.BLACK);
            helper.setTextColor(R.id.tv_date,Color.BLACK);
            helper.setImageResource(R.id.tv_money_icon, R.mipmap.icon_right_water2);
        }else if (item.getStatus() == 4) {
            helper.setText(R.id.tv_money, "提现中(部分已提现)");
            helper.setTextColor(R.id.tv_money, Color.parseColor("#FF5252"));
            helper.setTextColor(R.id.tv_date, Color.parseColor("#FF5252"));
            helper.setImageResource(R.id.tv_money_icon, R.mipmap.icon_right_water3);
        }
    }
}
