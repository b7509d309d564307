/*
 * Lists removed staff members, binding each record's nickname, job name and deletion time to a
 * row. There is no extra state or click handling.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.DeletedStaffRecordBean;

public class DeletedStaffRecordAdapter extends BaseQuickAdapter<DeletedStaffRecordBean, BaseViewHolder> {

    public DeletedStaffRecordAdapter() {
        super(R.layout.item_staff_deleted);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeletedStaffRecordBean item) {

        // Values go to the views as the bean returns them, with no formatting.
        helper.setText(R.id.tv_name,item.getNickname())
                .setText(R.id.tv_job,item.getJobName())
                .setText(R.id.tv_time,item.getDeletedAt());
    }
}
