/*
 * Shows year entries in the right-column layout, binding only each item's year text to tv_name.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectCarYearBean;

public class SelectRightCarYearAdapter extends BaseQuickAdapter<SelectCarYearBean.YearsBean, BaseViewHolder> {

    public SelectRightCarYearAdapter() {
        super(R.layout.item_car_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarYearBean.YearsBean item) {
        helper.setText(R.id.tv_name, item.getYear());
    }
}
