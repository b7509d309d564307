/*
 * Binds each ask-price order record into one row of the item_get_price_fail_order layout. Each row
 * gets label-prefixed texts for part name, inquiry time, brand and model, frame number, OEM number
 * and quality requirement. The adapter only reads the records it is given. The delete icon is
 * registered as a child click, so the host receives it through the adapter's item-child click
 * listener and the adapter handles none of it itself.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;
import com.zenvotro.app.utils.DateUtil;

import java.util.List;

public class GetPriceFailOrderAdapter extends BaseQuickAdapter<GetAskPriceOrderListBean, BaseViewHolder> {

    public GetPriceFailOrderAdapter(@Nullable List<GetAskPriceOrderListBean> data) {
        super(R.layout.item_get_price_fail_order, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetAskPriceOrderListBean item) {
        // An empty or null name still writes the bare label, so a row that is bound again never
        // keeps the previous record's name.
        String po_parts_name = item.getPo_parts_name();
        if (TextUtils.isEmpty(po_parts_name)) {
            helper.setText(R.id.tv_parts_name, "配件名称：");
        } else {
            helper.setText(R.id.tv_parts_name, "配件名称：" + po_parts_name);
        }

        long po_inquiry_time = item.getPo_inquiry_time();
        helper.setText(R.id.tv_inquiry_time, "询价时间：" + DateUtil.newInstance().getDateFormatDefult(po_inquiry_time));

        String po_brand_mod = item.getPo_brand_mod();
        if (TextUtils.isEmpty(po_brand_mod)) {
            helper.setText(R.id.tv_car_mode_name, "品牌车型：");
        } else {
            helper.setText(R.id.tv_car_mode_name, "品牌车型：" + po_brand_mod);
        }

        // In this library setGone(id, true) makes a view visible and false makes it GONE. The
        // frame number and OEM rows are therefore taken out of the layout when their values are
        // empty, while the name and model rows keep their label.
        String po_frame_num = item.getPo_frame_num();
        if (TextUtils.isEmpty(po_frame_num)) {
            helper.setGone(R.id.tv_car_number, false);
        } else {
            helper.setText(R.id.tv_car_number, "车架号：" + po_frame_num);
            helper.setGone(R.id.tv_car_number, true);
        }

        String po_other = item.getPo_other();
        if (TextUtils.isEmpty(po_other)) {
            helper.setGone(R.id.tv_oem, false);
        } else {
            helper.setText(R.id.tv_oem, "OEM号：" + po_other);
            helper.setGone(R.id.tv_oem, true);
        }

        // Quality codes are compared as strings. Empty and "0" share one label, and "1", "2", "3"
        // and "5" each have their own. "4" shares its label with every unrecognised code; for
        // example "7" falls through to the final else.
        String po_quality_req = item.getPo_quality_req();
        if (TextUtils.isEmpty(po_quality_req)) {
            helper.setText(R.id.tv_parts_quality, "品质要求：无限制");
        } else if (TextUtils.equals(po_quality_req, "0")) {
            helper.setText(R.id.tv_parts_quality, "品质要求：无限制");
        } else if (TextUtils.equals(po_quality_req, "1")) {
            helper.setText(R.id.tv_parts_quality, "品质要求：原厂件");
        } else if (TextUtils.equals(po_quality_req, "2")) {
            helper.setText(R.id.tv_parts_quality, "品质要求：拆车件");
        } else if (TextUtils.equals(po_quality_req, "3")) {
            helper.setText(R.id.tv_parts_quality, "品质要求：品牌件");
        } else if (TextUtils.equals(po_quality_req, "4")) {
            helper.setText(R.id.tv_parts_quality, "品质要求：其他");
        } else if (TextUtils.equals("5", po_quality_req)) {
            helper.setText(R.id.tv_parts_quality, "品质要求：副厂件");
        } else {
            helper.setText(R.id.tv_parts_quality, "品质要求：其他");
        }

        helper.addOnClickListener(R.id.iv_del_get_price_fail_order);
    }
}
