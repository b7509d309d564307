/*
 * Binds one ask-price order per row: the part name, the inquiry time, the brand and model, an
 * optional frame number, the number of quotes, and a countdown to the end time. The countdown is
 * worked out once at bind time, so it only changes when the row is bound again.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;
import com.zenvotro.app.utils.DateUtil;

import java.util.List;

public class AskPricingOrderAdapter extends BaseQuickAdapter<GetAskPriceOrderListBean, BaseViewHolder> {
    public AskPricingOrderAdapter(@Nullable List<GetAskPriceOrderListBean> data) {
        super(R.layout.item_ask_pricing_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAskPriceOrderListBean item) {
        String name = item.getPo_parts_name();
        if (TextUtils.isEmpty(name)) {
            helper.setText(R.id.tv_parts_name, "配件名称：");
        } else {
            helper.setText(R.id.tv_parts_name, "配件名称：" + name);
        }
        long po_inquiry_time = item.getPo_inquiry_time();
        // The inquiry timestamp goes to DateUtil's default formatter, and the label is always
        // shown.
        helper.setText(R.id.tv_inquiry_time, "询价时间：" + DateUtil.newInstance().getDateFormatDefult(po_inquiry_time));
        String po_brand_mod = item.getPo_brand_mod();
        if (TextUtils.isEmpty(po_brand_mod)) {
            helper.setText(R.id.tv_car_mode_name, "品牌车型：");
        } else {
            helper.setText(R.id.tv_car_mode_name, "品牌车型：" + po_brand_mod);
        }
        String po_frame_num = item.getPo_frame_num();
        // The frame-number line is hidden when the number is empty, and is shown again with its
        // label when a later bind has one.
        if (TextUtils.isEmpty(po_frame_num)) {
            helper.setGone(R.id.tv_car_number, false);
        } else {
            helper.setText(R.id.tv_car_number, "车架号：" + po_frame_num);
            helper.setGone(R.id.tv_car_number, true);
        }
        helper.setText(R.id.tv_number_quotes, "报价数量：" + item.getNumber_quotes() + "个");
        long currentTime = System.currentTimeMillis();
        long endTime = item.getEndTime();
        // endTime is compared with System.currentTimeMillis, so it is read as epoch milliseconds;
        // equal values count as ended.
        if (endTime > currentTime) {
            long distance=endTime-currentTime;
            // For example, 5,430,000 ms left gives 5,430,000 / 3,600,000 = 1 hour, and the
            // remainder 1,830,000 / 60,000 = 30 minutes. Seconds are dropped, so less than a
            // minute shows as 0 hours 0 minutes.
            long hour=distance/(60*60*1000);
            long minute=(distance%(60*60*1000))/(60*1000);
            helper.setText(R.id.tv_countdown, "询价中（剩余" +hour+ "小时"+minute+"分）");
            Log.e("111111","剩余"+ hour+ "小时"+minute+"分）");
        } else {
            helper.setText(R.id.tv_countdown, "询价已结束");
        }
    }
}
