/*
 * Binds each part line of a parts order into an item_order_parts row through the quick-adapter
 * convert callback. Each text field falls back to empty text or a bare label when its value is
 * empty. The OEM line is removed when there is no OEM number. A highlight value of 2 greys out all
 * five text views, and any other value uses the darker default colours.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

public class OrderPartsAdapter extends BaseQuickAdapter<GetPartsOrderDetailBean.ProjectBean, BaseViewHolder> {
    public OrderPartsAdapter(@Nullable List<GetPartsOrderDetailBean.ProjectBean> data) {
        super(R.layout.item_order_parts, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GetPartsOrderDetailBean.ProjectBean item) {
        // In BaseViewHolder, setGone with false makes the view GONE. The divider is therefore
        // hidden only on the row at position 0, so lines appear only between rows.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }
        // 配件名称
        String partsName = StringUtils.extraSp(item.getPo_parts_name());
        if (TextUtils.isEmpty(partsName)) {
            helper.setText(R.id.tv_parts_name, "");
        } else {
            helper.setText(R.id.tv_parts_name, partsName);
        }
        // 配件价格
        String partsPrice = item.getPo_purchase_one();
        // The price gets a yuan sign in front, so "12.5" shows as "￥12.5". An empty price gives
        // blank text rather than a lone sign.
        if (TextUtils.isEmpty(partsPrice)) {
            helper.setText(R.id.tv_parts_price, "");
        } else {
            helper.setText(R.id.tv_parts_price, "￥" + partsPrice);
        }
        // 类型
        String partsType = item.getPo_quality_req();
        // The quality label stays even when the value is empty, so the row still reads "配件品质："
        // with nothing after it.
        if (TextUtils.isEmpty(partsType)) {
            helper.setText(R.id.tv_parts_type, "配件品质：");
        } else {
            helper.setText(R.id.tv_parts_type, "配件品质：" + partsType);
        }
        // 数量
        helper.setText(R.id.tv_parts_number, "X" + item.getPo_number());
        // OEM号
        String otherNumber = item.getPo_other();
        // With no OEM number the whole line is collapsed, and the row loses its height. The else
        // branch has to make it visible again because a recycled holder may arrive with the view
        // already gone.
        if (TextUtils.isEmpty(otherNumber)) {
            helper.setGone(R.id.tv_parts_oem, false);
        } else {
            helper.setText(R.id.tv_parts_oem, "OEM号：" + otherNumber);
            helper.setGone(R.id.tv_parts_oem, true);
        }
        // Both branches set the colour of every text view, because a recycled row would otherwise
        // keep the colour of the item it showed before. Highlight 2 makes all five grey. Otherwise
        // name, price and quantity are dark, while type and OEM are a lighter grey.
        if (item.getHighlight() == 2) {
            helper.setTextColor(R.id.tv_parts_name, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_parts_price, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_parts_type, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_parts_number, Color.parseColor("#999999"));
            helper.setTextColor(R.id.tv_parts_oem, Color.parseColor("#999999"));
        } else {
            helper.setTextColor(R.id.tv_parts_name, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_parts_price, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_parts_type, Color.parseColor("#666666"));
            helper.setTextColor(R.id.tv_parts_number, Color.parseColor("#333333"));
            helper.setTextColor(R.id.tv_parts_oem, Color.parseColor("#666666"));
        }
    }
}
