/*
 * Binds each ProductLibraryBean to a header row, showing its category name and switching the row
 * between a selected look and an unselected look.
 */
package com.zenvotro.app.bean;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

public class ProductLibraryHeadAdapter extends BaseQuickAdapter<ProductLibraryBean, BaseViewHolder> {
    public ProductLibraryHeadAdapter() {
        // Every item uses this one row layout, which the base adapter inflates.
        super(R.layout.item_project_select_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductLibraryBean item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_name, item.getCategory_name());
        // Both branches set the bold flag, the background and the text colour, because recycled
        // rows keep whatever the previous item set.
        if (item.isSelect()) {
            tv_name.getPaint().setFakeBoldText(true);
            helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#FFFFFF")).setTextColor(R.id.tv_name, Color.parseColor("#2ED5FF"));
        } else {
            helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#F1F1F1")).setTextColor(R.id.tv_name, Color.parseColor("#000000"));
            tv_name.getPaint().setFakeBoldText(false);


        }


    }
}
