/*
 * Shows vehicle entries in the right-column layout, binding each item's vehicle name to tv_name
 * and nothing else.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectCarYearBean;

public class SelectCarRightDetailedAdapter extends BaseQuickAdapter<SelectCarYearBean.ContentBean, BaseViewHolder> {

    public SelectCarRightDetailedAdapter() {
        super(R.layout.item_car_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarYearBean.ContentBean item) {
        helper.setText(R.id.tv_name, item.getAmVehicleName());
    }
}
