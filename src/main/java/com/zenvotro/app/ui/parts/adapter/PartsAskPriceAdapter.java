/*
 * Renders each inquiry of the parts price-inquiry list into an item_parts_ask_price row. A row
 * shows an unread bubble, a quote status message, a brand logo loaded through GlideUtils, the car
 * model, frame number and vehicle details, a colour-coded status, the part name, the contact name
 * and phone, and the inquiry time. The ll_item container is registered as a child-click view, so
 * the hosting screen handles taps through the adapter's child-click listener.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetListInquiryDataBean;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

public class PartsAskPriceAdapter extends BaseQuickAdapter<GetListInquiryDataBean, BaseViewHolder> {

    public PartsAskPriceAdapter(@Nullable List<GetListInquiryDataBean> list) {
        super(R.layout.item_parts_ask_price, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetListInquiryDataBean item) {
        //未读标签
        helper.setVisible(R.id.v_bubble,item.getQuotationReadingStatus());
        // 状态
        String quotestatusmes = item.getQuote_status_mes();
        if (TextUtils.isEmpty(quotestatusmes)) {
            helper.setGone(R.id.tv_quote_status_mes, false);
        } else {
            helper.setGone(R.id.tv_quote_status_mes, true);
            helper.setText(R.id.tv_quote_status_mes, quotestatusmes);
        }
        // 品牌LOGO
        String carLogo = item.getApp_brands();
        // With no logo URL the image is made INVISIBLE. The else branch makes it visible again
        // before loading, since recycled holders may come in hidden.
        if (TextUtils.isEmpty(carLogo)) {
            helper.setVisible(R.id.iv_car_logo, false);
        } else {
            helper.setVisible(R.id.iv_car_logo, true);
            ImageView iv = helper.getView(R.id.iv_car_logo);
            GlideUtils.loadUrlWithDefault(mContext, carLogo, iv);
        }
        // 车型
        String carModeName = item.getPo_brand_mod();
        // 车架号
        String carNumber = item.getPo_frame_num();
        if (TextUtils.isEmpty(carModeName)) {
            helper.setText(R.id.tv_car_mode_name, "");
        } else {
            helper.setText(R.id.tv_car_mode_name, carModeName);
        }
        // The frame number is hidden only when the value is exactly "-1". Any other value,
        // including an empty one, keeps the view shown with that text.
        if ("-1".equals(carNumber)) {
            helper.setGone(R.id.tv_vin_code, false);
        } else {
            helper.setGone(R.id.tv_vin_code, true);
            helper.setText(R.id.tv_vin_code, carNumber);
        }
        // 车辆具体
        String poCarModelVname = item.getPo_car_model_vname();
        if (TextUtils.isEmpty(poCarModelVname)) {
            helper.setGone(R.id.tv_car_details, false);
        } else {
            helper.setGone(R.id.tv_car_details, true);
            helper.setText(R.id.tv_car_details, poCarModelVname);
        }
        // 报价状态
        TextView status = helper.getView(R.id.tv_status);
        String statusValue = item.getPo_status();
        // The colour is chosen by exact label match: 已过期 is grey, 报价中 is orange, and every other
        // non-empty label gets the cyan default.
        if (TextUtils.isEmpty(statusValue)) {
            helper.setText(R.id.tv_status, "");
        } else {
            switch (statusValue) {
                case "已过期":
                    status.setTextColor(Color.parseColor("#999999"));
                    break;
                case "报价中":
                    status.setTextColor(Color.parseColor("#FF9D00"));
                    break;
                default:
                    status.setTextColor(Color.parseColor("#00CCFF"));
                    break;
            }
            helper.setText(R.id.tv_status, statusValue);
        }
        // 配件名称
        String partsName = item.getPo_parts_name();
        if (TextUtils.isEmpty(partsName)) {
            helper.setText(R.id.tv_parts_name, "");
        } else {
            helper.setText(R.id.tv_parts_name, partsName);
        }
        // 手机号
        String phone = item.getPhone();
        if (TextUtils.isEmpty(phone)) {
            helper.setText(R.id.tv_phone, "");
        } else {
            // The phone number is wrapped in parentheses, so "12345" shows as "(12345)".
            helper.setText(R.id.tv_phone, "(" + phone + ")");
        }
        // 联系人
        String contact = item.getNickname();
        if (TextUtils.isEmpty(contact)) {
            helper.setText(R.id.tv_contact, "");
        } else {
            helper.setText(R.id.tv_contact, contact);
        }
        // 时间
        String time = item.getPo_inquiry_time();
        if (TextUtils.isEmpty(time)) {
            helper.setText(R.id.tv_time, "");
        } else {
            helper.setText(R.id.tv_time, time);
        }
        // Registers the row container as a child-click view. Clicks reach the hosting screen's
        // item-child-click listener, not the plain item-click listener.
        helper.addOnClickListener(R.id.ll_item);
    }
}
