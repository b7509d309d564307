/*
 * Binds each PermissionsBean to an item_add_staff row. showStatus controls whether the ll_show
 * block is visible, and the text goes into tv_content. The iv_tx icon is hidden for locked
 * entries; otherwise it is shown as a selected or unselected mark according to defaultStatus.
 */
package com.zenvotro.app.ui.mine.manager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.PermissionsBean;

public class AddStaffAdapter extends BaseQuickAdapter<PermissionsBean, BaseViewHolder> {
    public AddStaffAdapter() {
        super(R.layout.item_add_staff);
    }

    @Override
    protected void convert(BaseViewHolder helper, PermissionsBean bean) {
        helper.setGone(R.id.ll_show,bean.isShowStatus());
        helper.setText(R.id.tv_content,bean.getText());
        // The locked state is checked first, so a locked entry shows no selection mark whatever
        // its defaultStatus is.
        if (bean.isLockedState()){
            helper.setGone(R.id.iv_tx,false);
        }else {
            if (bean.isDefaultStatus()){
                helper.setImageResource(R.id.iv_tx,R.mipmap.icon_select_yes);
                helper.setGone(R.id.iv_tx,true);
            }else {
                helper.setImageResource(R.id.iv_tx,R.mipmap.icon_select_no);
                helper.setGone(R.id.iv_tx,true);
            }
        }
    }
}
