/*
 * Lists deposit options, each showing its name and a checked or unchecked icon chosen by the
 * bean's isSelect flag. Because the icon only reflects isSelect, a row changes only after its bean
 * is updated and the row is bound again.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SpecialDepositBean;

/**
 * 收取押金
 */

public class SpecialDepositAdapter extends BaseQuickAdapter<SpecialDepositBean, BaseViewHolder> {
    public SpecialDepositAdapter() {
        super(R.layout.item_special_deposit);
    }

    @Override
    protected void convert(BaseViewHolder holder, SpecialDepositBean item) {
        holder.setText(R.id.tv_name, item.getName());

        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_close, R.mipmap.icon_ask_check_y);
        } else {
            holder.setImageResource(R.id.iv_close, R.mipmap.icon_ask_check_n);
        }
    }


}
