/*
 * Binds each ChoiceCarModelBean to a row showing its icon, its model-year text and a
 * reference-price label.
 */
package com.zenvotro.app.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.ChoiceCarModelBean;
import com.zenvotro.app.utils.GlideUtils;

public class ChoiceCarModelAdapter extends BaseQuickAdapter<ChoiceCarModelBean, BaseViewHolder> {

    public ChoiceCarModelAdapter() {
        super(R.layout.item_choice_car_model);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceCarModelBean item) {
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        GlideUtils.loadClassIcon(mContext, item.getQ_icon(), iv_pic);
        helper.setText(R.id.tv_name, item.getQ_car_year_v());
        // The format puts the price after the 参考价 (reference price) label and the yuan sign, so a
        // price of 129800 reads 参考价：¥129800.
        helper.setText(R.id.tv_price, String.format("参考价：\u00a5%s", item.getQ_price()));
    }
}
