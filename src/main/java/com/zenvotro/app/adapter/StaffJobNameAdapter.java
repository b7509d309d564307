/*
 * Lists staff job positions to choose from, showing each job name in a single text field.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.StaffJobNameBean;

/**
 * 选择员工职位
 */

public class StaffJobNameAdapter extends BaseQuickAdapter<StaffJobNameBean, BaseViewHolder> {

    public StaffJobNameAdapter() {
        super(R.layout.item_select_staff);
    }

    @Override
    protected void convert(BaseViewHolder holder, StaffJobNameBean item) {
        holder.setText(R.id.tv_name, item.getJobName());
    }
}
