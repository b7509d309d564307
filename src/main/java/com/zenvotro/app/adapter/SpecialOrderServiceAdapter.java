/*
 * Lists an order's service items as "name xN" with a ¥ price. For example, name Oil, num 2 and
 * price 80 give "Oil x2" and "¥80".
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

public class SpecialOrderServiceAdapter extends BaseQuickAdapter<ServicesBean, BaseViewHolder> {


    public SpecialOrderServiceAdapter() {
        super(R.layout.item_special_project);
    }

    @Override
    protected void convert(BaseViewHolder holder, ServicesBean item) {
        holder.setText(R.id.tv_name, item.getName() + " x" + item.getNum());

        holder.setText(R.id.tv_price, "¥" + item.getPrice());

        // iv_img is shown only when is_addbymaster is 1.
        holder.setGone(R.id.iv_img, item.getIs_addbymaster() == 1);

        // The delete icon is shown only when catgory is nonzero and is_paid is not 1. Its taps go
        // to the item-child click listener.
        holder.setGone(R.id.iv_del, item.getCatgory() != 0 && item.getIs_paid() != 1);

        holder.addOnClickListener(R.id.iv_del);

    }
}
