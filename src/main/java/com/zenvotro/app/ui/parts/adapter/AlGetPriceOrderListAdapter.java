/*
 * Binds each row of the priced-inquiry order list. The parts name and brand model lines always
 * show their labels, even when the value is empty; the frame number line is hidden when absent;
 * and the quote count is shown as a number followed by 个报价.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;

import java.util.List;

public class AlGetPriceOrderListAdapter extends BaseQuickAdapter<GetAskPriceOrderListBean, BaseViewHolder> {

    public AlGetPriceOrderListAdapter(@Nullable List<GetAskPriceOrderListBean> data) {
        super(R.layout.item_al_get_pricing_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAskPriceOrderListBean item) {
        String po_parts_name = item.getPo_parts_name();
        if (TextUtils.isEmpty(po_parts_name)) {
            helper.setText(R.id.tv_parts_name, "配件名称：");
        }else {
            helper.setText(R.id.tv_parts_name, "配件名称："+po_parts_name);
        }

        String po_brand_mod = item.getPo_brand_mod();
        if (TextUtils.isEmpty(po_brand_mod)) {
            helper.setText(R.id.tv_car_mode_name, "品牌车型：");
        }else {
            helper.setText(R.id.tv_car_mode_name, "品牌车型："+po_brand_mod);
        }

        String po_frame_num = item.getPo_frame_num();
        if (TextUtils.isEmpty(po_frame_num)) {
            // setGone(id, false) hides tv_car_number; hiding it on empty also keeps a recycled row
            // from showing an old frame number.
            helper.setGone(R.id.tv_car_number,false);
        }else {
            helper.setText(R.id.tv_car_number, "车架号："+po_frame_num);
            helper.setGone(R.id.tv_car_number,true);
        }
        // The count is concatenated directly, so an item with 3 quotes shows 3个报价.
        helper.setText(R.id.tv_number_quotes, item.getNumber_quotes() + "个报价");
    }
}
