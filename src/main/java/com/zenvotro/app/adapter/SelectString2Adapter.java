/*
 * Binds each SelectStringBean to a row with its name and a checked or unchecked icon.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectStringBean;

public class SelectString2Adapter extends BaseQuickAdapter<SelectStringBean, BaseViewHolder> {

    public SelectString2Adapter() {
        super(R.layout.item_select_string2);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectStringBean item) {
        helper.setText(R.id.tv_name, item.getName());

        // The icon is set in both branches so a recycled row never keeps the previous item's icon.
        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_ask_check_y);
        } else {
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_ask_check_n);
        }

    }
}
