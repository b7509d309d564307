/*
 * Fills one after-sale order row from a GetPartsOrderListBean, writing an empty string for missing
 * text fields so a recycled row never keeps the previous order's text. The po_quality_req code
 * maps to a label, po_platform_state picks the status text colour, and po_return_num decides
 * whether tv_add_post_info is shown. Taps on tv_add_post_info go to the adapter's child-click
 * listener.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPartsOrderListBean;

import java.util.List;

public class AfterSaleOrderAdapter extends BaseQuickAdapter<GetPartsOrderListBean, BaseViewHolder> {

    public AfterSaleOrderAdapter(@Nullable List<GetPartsOrderListBean> data) {
        super(R.layout.item_after_sale_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPartsOrderListBean item) {
        String nickname = item.getNickname();
        if (TextUtils.isEmpty(nickname)) {
            helper.setText(R.id.tv_parts_company, "");
        }else {
            helper.setText(R.id.tv_parts_company, nickname);
        }

        String po_parts_name = item.getPo_parts_name();
        if (TextUtils.isEmpty(po_parts_name)) {
            helper.setText(R.id.tv_parts_name, "");
        }else {
            helper.setText(R.id.tv_parts_name, po_parts_name);
        }

        String po_quality_req = item.getPo_quality_req();
        //0=无限制 1.原厂件 2.拆车件 3.品牌件 5.副厂件
        if (TextUtils.equals("0", po_quality_req)) {
            helper.setText(R.id.tv_parts_quality, "无限制");
        }else if (TextUtils.equals("1", po_quality_req)) {
            helper.setText(R.id.tv_parts_quality, "原厂件");
        }else if (TextUtils.equals("2", po_quality_req)) {
            helper.setText(R.id.tv_parts_quality, "拆车件");
        }else if (TextUtils.equals("3", po_quality_req)) {
            helper.setText(R.id.tv_parts_quality, "品牌件");
        }else if (TextUtils.equals("5", po_quality_req)) {
            helper.setText(R.id.tv_parts_quality, "副厂件");
        }else {
            helper.setText(R.id.tv_parts_quality, "其他");
        }

        String po_brand_mod = item.getPo_brand_mod();
        if (TextUtils.isEmpty(po_brand_mod)) {
            helper.setText(R.id.tv_car_mode_name, "");
        }else {
            helper.setText(R.id.tv_car_mode_name, po_brand_mod);
        }

        String po_frame_num = item.getPo_frame_num();
        if (TextUtils.isEmpty(po_frame_num)) {
            helper.setText(R.id.tv_car_number, "");
        }else {
            helper.setText(R.id.tv_car_number, po_frame_num);
        }

        String po_price = item.getPo_price();
        if (TextUtils.isEmpty(po_price)) {
            helper.setText(R.id.tv_order_price, "");
            helper.setText(R.id.tv_price, "");
        }else {
            // The same price string fills both tv_order_price and tv_price.
            helper.setText(R.id.tv_order_price, ""+po_price);
            helper.setText(R.id.tv_price, ""+po_price);
        }

        //订单状态
        String po_status = item.getPo_status();
        if (TextUtils.isEmpty(po_status)) {
            helper.setText(R.id.tv_status, "");
        }else {
            helper.setText(R.id.tv_status, po_status);
        }

        //售后状态
        String po_platform_state = item.getPo_platform_state();
        // Only 平台介入中 gets #FF9D00; every other value, empty included, is drawn in #999999. Setting
        // a colour in every branch stops a recycled row from keeping the orange.
        if (TextUtils.equals("平台介入中", po_platform_state)) {
            helper.setText(R.id.tv_after_sale_status, po_platform_state);
            helper.setTextColor(R.id.tv_after_sale_status, Color.parseColor("#FF9D00"));
        }else if (TextUtils.equals("平台介入完成", po_platform_state)) {
            helper.setText(R.id.tv_after_sale_status, po_platform_state);
            helper.setTextColor(R.id.tv_after_sale_status, Color.parseColor("#999999"));
        }else {
            if (TextUtils.isEmpty(po_platform_state)) {
                helper.setText(R.id.tv_after_sale_status, "");
            }else {
                helper.setText(R.id.tv_after_sale_status, po_platform_state);
            }
            helper.setTextColor(R.id.tv_after_sale_status, Color.parseColor("#999999"));
        }

        String po_return_num = item.getPo_return_num();
        if (TextUtils.isEmpty(po_return_num)) {
            // Inverted relative to the other fields: an empty po_return_num shows tv_add_post_info
            // and a filled one hides it, because setGone's second argument means visible.
            helper.setGone(R.id.tv_add_post_info, true);
        }else {
            helper.setGone(R.id.tv_add_post_info, false);
        }

        // The child-click handler receives the view id and the row position.
        helper.addOnClickListener(R.id.tv_add_post_info);
    }
}
