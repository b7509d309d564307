/*
 * Lists brands as selectable tags, each coloured from its bean's select flag, so changing a
 * selection means updating the flags and refreshing the list.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectProductCategoryBean;

public class ProductSelectBrandAdapter extends BaseQuickAdapter<SelectProductCategoryBean.BrandsBean, BaseViewHolder> {
    public ProductSelectBrandAdapter() {
        super(R.layout.item_select_product_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectProductCategoryBean.BrandsBean item) {
        //判断品牌是否选中
        if (item.isSelect()) {
            // Selected brands get blue text on a light outlined shape and others black text on
            // grey. Both branches set the colour and the background, so recycled rows are fully
            // restyled.
            helper.setTextColor(R.id.tv_name, Color.parseColor("#2ED5FF"));
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_e5faff_line_15);
        } else {
            helper.setTextColor(R.id.tv_name, Color.BLACK);
            helper.setBackgroundRes(R.id.tv_name, R.drawable.shape_gray_15);
        }
        helper.setText(R.id.tv_name, item.getName());
    }
}
