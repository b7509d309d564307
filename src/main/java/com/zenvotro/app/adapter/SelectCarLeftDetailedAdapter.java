/*
 * Shows year entries in the shared left-column layout, with a white background for the entry whose
 * select flag is set and light grey for the others.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectCarYearBean;

public class SelectCarLeftDetailedAdapter extends BaseQuickAdapter<SelectCarYearBean.YearsBean, BaseViewHolder> {

    public SelectCarLeftDetailedAdapter() {
        super(R.layout.item_car_left);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarYearBean.YearsBean item) {
        TextView tvName=helper.getView(R.id.tv_name);
        tvName.setText(item.getYear());
        // The background is set in both branches, so a recycled row never keeps the colour of the
        // item it showed before.
        if (item.isSelect()) {
            tvName.setBackgroundColor(Color.WHITE);
        }else {
            tvName.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
    }
}
