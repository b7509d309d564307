/*
 * Binds each ChoiceCarYearBean to a year row and draws its selection state from the bean's
 * isSelect flag. A selected row shows the marker view, bold year text and a light grey background;
 * other rows hide the marker and use white.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ChoiceCarYearBean;

public class ChoiceCarYearAdapter extends BaseQuickAdapter<ChoiceCarYearBean, BaseViewHolder> {
    public ChoiceCarYearAdapter() {
        super(R.layout.item_choice_car_year);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceCarYearBean item) {
        View view = helper.getView(R.id.view);
        TextView tvTime = helper.getView(R.id.tv_year);
        helper.setText(R.id.tv_year, item.getQ_car_year());
        // Both branches set the marker, the bold text and the background, because rows are
        // recycled. Without the else branch, a reused row would keep looking selected.
        if (item.isSelect()) {
            view.setVisibility(View.VISIBLE);
            tvTime.getPaint().setFakeBoldText(true);
            helper.itemView.setBackgroundColor(Color.parseColor("#F5F5F8"));

        } else {
            view.setVisibility(View.INVISIBLE);
            tvTime.getPaint().setFakeBoldText(false);
            helper.itemView.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }
}
