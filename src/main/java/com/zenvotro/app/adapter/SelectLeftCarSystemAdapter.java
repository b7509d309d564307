/*
 * Shows brand names in the shared left-column layout, with a white background for the entry whose
 * select flag is set and light grey for the rest.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectCarBean;

public class SelectLeftCarSystemAdapter extends BaseQuickAdapter<SelectCarBean.ProjectBean.BrandNameListBean, BaseViewHolder> {

    public SelectLeftCarSystemAdapter() {
        super(R.layout.item_car_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarBean.ProjectBean.BrandNameListBean item) {
        TextView tvName=helper.getView(R.id.tv_name);
        tvName.setText(item.getBrand_name());
        // Both branches set a colour, so a recycled row drops the highlight of whatever entry it
        // showed before.
        if (item.isSelect()) {
            tvName.setBackgroundColor(Color.WHITE);
        }else {
            tvName.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
    }
}
