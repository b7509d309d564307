/*
 * Shows product category chips by name; a selected category gets blue text on the outlined light
 * background, and any other gets black text on the grey shape.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.SelectProductCategoryBean;

public class SelectProductCategoryAdapter extends BaseQuickAdapter<SelectProductCategoryBean, BaseViewHolder> {
    public SelectProductCategoryAdapter() {
        super(R.layout.item_select_product_class);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectProductCategoryBean item) {
        // Text colour and background are both set in each branch, so a recycled chip never keeps
        // the previous item's style.
        if (item.isSelect()){
            helper.setTextColor(R.id.tv_name,Color.parseColor("#2ED5FF"));
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_e5faff_line_15);
        }else {
            helper.setTextColor(R.id.tv_name,Color.BLACK);
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_gray_15);
        }

        helper.setText(R.id.tv_name,item.getName());
    }
}
