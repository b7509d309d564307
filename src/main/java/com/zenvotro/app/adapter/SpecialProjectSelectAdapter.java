/*
 * Lists selectable service items with their name and ¥ price. Each row shows a checked or
 * unchecked icon from its bean's isSelect flag, so a selection change appears only after the bean
 * is updated and the row is bound again.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

public class SpecialProjectSelectAdapter extends BaseQuickAdapter<ServicesBean, BaseViewHolder> {


    public SpecialProjectSelectAdapter() {
        super(R.layout.item_special_project_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServicesBean item) {
        holder.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPrice());
        if (item.isSelect()) {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_ask_check_y);
        } else {
            holder.setImageResource(R.id.iv_select, R.mipmap.icon_ask_check_n);
        }
    }
}
