/*
 * Lists labor-cost items on the price settings screen, each with its details name, a selection
 * icon and the price it currently uses.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProjectSingleBean;

/**
 * 工时费设置界面
 */
public class ProjectSetPriceAdapter extends BaseQuickAdapter<ProjectSingleBean, BaseViewHolder> {

    public ProjectSetPriceAdapter() {
        super(R.layout.item_project_set_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProjectSingleBean item) {
        helper.setText(R.id.tv_name, item.getDetails_name());

        if (item.isSelect()) {
            helper.setImageResource(R.id.iv_select, R.mipmap.icon_receive_order_type_select);
        } else {
            helper.setImageResource(R.id.iv_select, R.mipmap.choose_off);
        }

        // A custom cost of "0", null or empty falls back to the platform service charge. So custom
        // "0" with a charge of 80 shows "¥80", while custom "120" shows "¥120".
        if ("0".equals(item.getCustom_working_cost()) || TextUtils.isEmpty(item.getCustom_working_cost())) {
            helper.setText(R.id.tv_price, String.format("¥%s", item.getService_charge()));
        } else {
            helper.setText(R.id.tv_price, String.format("¥%s", item.getCustom_working_cost()));
        }
    }
}
