/*
 * Renders quality options as chips styled from each bean's select flag: white text on a blue shape
 * when selected, grey text on a grey outline otherwise.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ProductQualityBean;

public class ProductQualityAdapter extends BaseQuickAdapter<ProductQualityBean, BaseViewHolder> {


    public ProductQualityAdapter() {
        super(R.layout.item_product_quality);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductQualityBean item) {
        // Both the text colour and the background are set in each branch, so a recycled chip never
        // keeps the previous item's selected look.
        TextView view = helper.getView(R.id.tv_name);
        if (item.isSelect()) {
            view.setTextColor(Color.WHITE);
            view.setBackgroundResource(R.drawable.shape_blue_20);
        } else {
            view.setTextColor(Color.parseColor("#ACABAB"));
            view.setBackgroundResource(R.drawable.shape_gray_line_20);
        }
        view.setText(item.getName());
    }
}
