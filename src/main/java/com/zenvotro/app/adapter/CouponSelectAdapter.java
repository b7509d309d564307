/*
 * Binds each usable coupon to a row showing its amount, title and start-end validity range. A blue
 * check icon marks the bean flagged as selected; other beans show another icon.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.UserBeUsableRoll;

public class CouponSelectAdapter extends BaseQuickAdapter<UserBeUsableRoll, BaseViewHolder> {
    public CouponSelectAdapter() {
        super(R.layout.item_coupon_select);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBeUsableRoll item) {
        // The money value is turned into text by concatenating it with an empty string. The dates
        // are joined with "-" exactly as the bean returns them.
        helper.setText(R.id.r_money, item.getMoney() + "")
                .setText(R.id.r_title, item.getTitle())
                .setText(R.id.time, item.getStartTime() + "-" + item.getEndTime());
        if (item.isSelect()){
            helper.setImageResource(R.id.iv_select,R.mipmap.ic_sel_blue);
        }else {
            helper.setImageResource(R.id.iv_select,R.mipmap.icon_renz_3u);

        }
    }
}
