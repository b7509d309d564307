/*
 * Lists staff accounts for selection, showing each entry's nickname and phone number in the name
 * and number fields.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.StaffDetailBean;

public class StaffAccountAdapter extends BaseQuickAdapter<StaffDetailBean, BaseViewHolder> {

    public StaffAccountAdapter() {
        super(R.layout.item_select_staff_account);
    }

    @Override
    protected void convert(BaseViewHolder holder, StaffDetailBean item) {
        holder.setText(R.id.tv_name, item.getNickname());
        holder.setText(R.id.tv_number, item.getPhone());
    }
}
