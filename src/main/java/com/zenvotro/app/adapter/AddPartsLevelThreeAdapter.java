/*
 * Fills item_add_parts_level_three rows from the projects of a part search result, showing each
 * project's name and description with no click wiring of its own.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsSearchBean;

public class AddPartsLevelThreeAdapter extends BaseQuickAdapter<PartsSearchBean.ProjectsBean, BaseViewHolder> {

    public AddPartsLevelThreeAdapter() {
        super(R.layout.item_add_parts_level_three);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsSearchBean.ProjectsBean item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_remark,item.getDescribe());
    }
}
