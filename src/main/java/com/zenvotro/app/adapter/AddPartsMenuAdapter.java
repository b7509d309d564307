package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ChooseAccessoriesBean;

/**
 * Draws category rows whose look depends only on each bean's select flag, so changing the
 * selection means updating the flags and refreshing the list.
 */
public class AddPartsMenuAdapter extends BaseQuickAdapter<ChooseAccessoriesBean, BaseViewHolder> {
    public AddPartsMenuAdapter() {
        super(R.layout.item_add_parts_menu);
    }


    @Override
    protected void convert(BaseViewHolder helper, ChooseAccessoriesBean item) {
        helper.setText(R.id.tv_name,item.getName());
        TextView textView = (TextView) helper.getView(R.id.tv_name);
        View viewLine = helper.getView(R.id.viewLine);
        // Every style attribute is set in both branches because rows are recycled; skipping one
        // would leak a selected row's bold 12sp text or white background into an unselected row.
        if (item.isSelect()){
            helper.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            textView.setTextColor(Color.parseColor("#000000"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
            textView.getPaint().setFakeBoldText(true);
            viewLine.setVisibility(View.VISIBLE);
        }else {
            // Unselected rows get a light grey background, smaller 10sp regular text and an
            // indicator line that is hidden but still keeps its space.
            helper.itemView.setBackgroundColor(Color.parseColor("#f7f7f7"));
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP,10);
            textView.getPaint().setFakeBoldText(false);
            viewLine.setVisibility(View.INVISIBLE);
        }
    }
}
