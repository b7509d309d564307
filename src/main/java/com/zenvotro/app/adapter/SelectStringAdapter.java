/*
 * Shows business names, each with a check icon that shows whether the item's select flag is set.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ReturnInformationBean;

public class SelectStringAdapter extends BaseQuickAdapter<ReturnInformationBean, BaseViewHolder> {

    public SelectStringAdapter() {
        super(R.layout.item_select_string);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReturnInformationBean item) {
        helper.setText(R.id.tv_name, item.getBusiness_name());
        if (item.isSelect()) {//是否选中
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_ask_check_y);
        } else {
            helper.setImageResource(R.id.iv_img, R.mipmap.icon_ask_check_n);
        }
    }
}
