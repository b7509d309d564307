/*
 * Binds each child-level accessory entry to an item_add_parts_child row, filling in only its name
 * and registering no click handling.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ChooseAccessoriesBean;

public class AddPartsContentChildAdapter extends BaseQuickAdapter<ChooseAccessoriesBean.ChildBeanX.ChildBean, BaseViewHolder> {
    public AddPartsContentChildAdapter() {
        super(R.layout.item_add_parts_child);
    }
    @Override
    protected void convert(BaseViewHolder helper, ChooseAccessoriesBean.ChildBeanX.ChildBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
