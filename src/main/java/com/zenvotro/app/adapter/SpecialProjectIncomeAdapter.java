/*
 * Lists profit entries, showing each entry's name, a price line built from getFlag() + getPrice(),
 * and the entry's message as the remark.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProfitBean;

public class SpecialProjectIncomeAdapter extends BaseQuickAdapter<ProfitBean, BaseViewHolder> {

    public SpecialProjectIncomeAdapter() {
        super(R.layout.item_special_income);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProfitBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, item.getFlag() + item.getPrice())
                .setText(R.id.tv_remark, item.getMsg());
    }
}
