/*
 * Binds change-notification records into rows of item_change_notificaiton_child, each showing a
 * numbered title built from the brief name, with the record's content underneath.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectChangeNotificationBean;

public class ProjectChangeNotificationChildAdapter
        extends BaseQuickAdapter<ProjectChangeNotificationBean.RecordBean, BaseViewHolder> {

    public ProjectChangeNotificationChildAdapter() {
        super(R.layout.item_change_notificaiton_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectChangeNotificationBean.RecordBean bean) {
        // The number is the adapter position plus one, so the row at position 0 reads "1.项目名称:"
        // followed by the brief name.
        helper.setText(R.id.tv_title,
                String.format("%s.项目名称:%s", helper.getAdapterPosition() + 1, bean.getBrief_name()));
        helper.setText(R.id.tv_content, bean.getContent());
    }
}
