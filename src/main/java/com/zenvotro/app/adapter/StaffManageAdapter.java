/*
 * Lists StaffListBean.AttributionBean entries, showing only each entry's nickname.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.StaffListBean;

public class StaffManageAdapter extends BaseQuickAdapter<StaffListBean.AttributionBean, BaseViewHolder> {

    public StaffManageAdapter() {
        super(R.layout.item_staff_manage);
    }

    @Override
    protected void convert(BaseViewHolder holder, StaffListBean.AttributionBean item) {
        holder.setText(R.id.tv_name, item.getNickname());
    }
}
