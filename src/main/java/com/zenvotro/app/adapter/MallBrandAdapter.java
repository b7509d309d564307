/*
 * Binds brand chips in a mall filter list, styling each as selected or unselected from the item's
 * select flag.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MallBrandBean;

public class MallBrandAdapter extends BaseQuickAdapter<MallBrandBean, BaseViewHolder> {

    public MallBrandAdapter() {
        super(R.layout.item_mall_brand);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallBrandBean item) {
        helper.setText(R.id.tv_name,item.getName());
        // Both branches set background and text color so a recycled chip never keeps the previous
        // item's selected look.
        if (item.isSelect()){
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_blue_20);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#FFFFFF"));
        }else {
            helper.setBackgroundRes(R.id.tv_name,R.drawable.shape_gray_e9e9e9_20);
            helper.setTextColor(R.id.tv_name, Color.parseColor("#101010"));
        }
    }
}
