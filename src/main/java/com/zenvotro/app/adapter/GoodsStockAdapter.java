/*
 * Binds each GoodsStockBean to a stock-list row: labelled identifier, number and times, a status
 * label picked from state, and a tv_next button whose taps reach the adapter's item-child click
 * listener.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GoodsStockBean;

public class GoodsStockAdapter extends BaseQuickAdapter<GoodsStockBean, BaseViewHolder> {

    public GoodsStockAdapter() {
        super(R.layout.item_goods_stock);
    }

    @Override
    protected void convert(BaseViewHolder mHolder, GoodsStockBean bean) {

        mHolder.setText(R.id.tv_unid, "产品识别码：" + bean.getUnid())
                .setText(R.id.tv_product_name, "单号：" + bean.getNo())
                .setText(R.id.tv_intpu_time, "入库时间：" + bean.getIntpuTime());

        // A null or empty out time shows a dash, so a row with no out time never prints null.
        if (TextUtils.isEmpty(bean.getOutTime())) {
            mHolder.setText(R.id.tv_out_time, "出库时间：--");
        } else {
            mHolder.setText(R.id.tv_out_time, "出库时间：" + bean.getOutTime());
        }

        // States 0 and 1 are red; any other value gets the unknown-state label in black.
        if (bean.getState() == 0) {
            mHolder.setText(R.id.tv_state, "可售出");
            mHolder.setTextColor(R.id.tv_state, Color.RED);
        } else if (bean.getState() == 1) {
            mHolder.setText(R.id.tv_state, "已售出");
            mHolder.setTextColor(R.id.tv_state, Color.RED);
        } else {
            mHolder.setText(R.id.tv_state, "未知状态");
            mHolder.setTextColor(R.id.tv_state, Color.BLACK);
        }

        // setVisible switches between visible and invisible, so the button keeps its space in the
        // row; it shows only for state 0.
        mHolder.setVisible(R.id.tv_next, bean.getState() == 0);

        mHolder.addOnClickListener(R.id.tv_next);
    }

}
