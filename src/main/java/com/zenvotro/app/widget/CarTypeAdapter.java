/*
 * Binds each CarBrandBean to a one-text-view row showing its name, and registers that text view as
 * a child-click target so taps reach the adapter's item-child click listener with the row
 * position.
 */
package com.zenvotro.app.widget;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CarBrandBean;

import java.util.List;

public class CarTypeAdapter extends BaseQuickAdapter<CarBrandBean, BaseViewHolder> {

    public CarTypeAdapter(@Nullable List<CarBrandBean> data) {
        super(R.layout.item_string_layout,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CarBrandBean item) {
        helper.setText(R.id.tv,item.getName());
        helper.addOnClickListener(R.id.tv);
    }
}
