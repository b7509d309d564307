/*
 * Fills a wallet transaction row with its classification, amount, linked id, time and state. One
 * state value is shown bare and coloured red on both the state and time fields; any other
 * non-empty state is wrapped in parentheses and shown in grey.
 */
package com.zenvotro.app.ui.mine;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.WalletWaterBean;

public class WalletWaterAdapter extends BaseQuickAdapter<WalletWaterBean, BaseViewHolder> {

    public WalletWaterAdapter() {
        super(R.layout.item_wallet_water);
    }

    @Override
    protected void convert(BaseViewHolder helper, WalletWaterBean item) {
        helper.setText(R.id.type_tv, item.getClassify());
        helper.setText(R.id.money_tv, item.getChange_money());
        helper.setText(R.id.order_num_tv, item.getConnect_id());
        helper.setText(R.id.time_tv, item.getDatetime());
        String state = item.getState();
        helper.setText(R.id.type_desc_tv, state);
        // TextUtils.equals accepts a null state, so a null state falls through to the else branch.
        if (TextUtils.equals(state, "提现中")) {
            helper.setTextColor(R.id.type_desc_tv, Color.parseColor("#ff0000"));
            helper.setTextColor(R.id.time_tv, Color.parseColor("#ff0000"));
        } else {
            // A null or empty state keeps the raw value set above and gets no parentheses, so an
            // empty row never shows "()".
            if (!TextUtils.isEmpty(state)) {
                helper.setText(R.id.type_desc_tv, "(" + state + ")");
            }
            helper.setTextColor(R.id.type_desc_tv, Color.parseColor("#A5A5A5"));
            helper.setTextColor(R.id.time_tv, Color.parseColor("#A5A5A5"));
        }
    }
}
