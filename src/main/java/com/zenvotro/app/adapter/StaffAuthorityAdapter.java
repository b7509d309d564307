/*
 * Lists PermissionsBean entries in item_staff_authority rows, each showing the entry's text in
 * tv_content.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

/**
 * 员工详情页的权限列表：权限名与是否已开通
 */
public class StaffAuthorityAdapter extends BaseQuickAdapter<PermissionsBean, BaseViewHolder> {
    public StaffAuthorityAdapter() {
        super(R.layout.item_staff_authority);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionsBean item) {
        helper.setText(R.id.tv_content, item.getText());
        // defaultStatus alone picks the icon: true shows icon_select_yes and false shows
        // icon_select_no. lockedState and showStatus play no part in the row.
        helper.setImageResource(R.id.iv_tx, item.isDefaultStatus() ? R.mipmap.icon_select_yes : R.mipmap.icon_select_no);
    }
}
