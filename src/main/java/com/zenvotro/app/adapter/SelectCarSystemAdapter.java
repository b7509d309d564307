/*
 * Shows series entries in the right-column layout with each series name; the list given to the
 * constructor may be null and goes straight to the base adapter.
 */
package com.zenvotro.app.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectCarSystemBean;

import java.util.List;

public class SelectCarSystemAdapter extends BaseQuickAdapter<SelectCarSystemBean, BaseViewHolder> {

    public SelectCarSystemAdapter(@Nullable List<SelectCarSystemBean> data) {
        super(R.layout.item_car_right, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectCarSystemBean item) {
        helper.setText(R.id.tv_name, item.getAmSeriesName());
    }
}
