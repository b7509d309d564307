/*
 * Lists staff members by job name and nickname. Taps on each row's modify button go to the
 * item-child click listener set by the owning screen.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.StaffListBean;

public class MyStaffAdapter extends BaseQuickAdapter<StaffListBean.AttributionBean, BaseViewHolder> {

    public MyStaffAdapter() {
        super(R.layout.item_staff_list);
    }


    @Override
    protected void convert(BaseViewHolder helper, StaffListBean.AttributionBean item) {
        helper.setText(R.id.tv_status, item.getJobName());
        helper.setText(R.id.tv_name, item.getNickname());
        helper.addOnClickListener(R.id.tv_modify);
    }
}
