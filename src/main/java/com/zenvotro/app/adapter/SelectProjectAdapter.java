/*
 * Shows brand names in the item_select_car_project layout, binding only each item's brand name to
 * tv_name.
 */
package com.zenvotro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectCarBean;

public class SelectProjectAdapter extends BaseQuickAdapter<SelectCarBean.ProjectBean.BrandNameListBean, BaseViewHolder> {
    public SelectProjectAdapter() {
        super(R.layout.item_select_car_project);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarBean.ProjectBean.BrandNameListBean item) {
        helper.setText(R.id.tv_name, item.getBrand_name());
    }
}
