/*
 * Binds each parts line of an order confirmation: name with OE code, quality, brand, remark,
 * warranty, origin and stock, delivery estimate, price, and a quantity stepper. The stepper
 * changes the bean's quantity in place, redraws the list, and posts a ChangeAskNumEvent on
 * EventBus so a subscriber can recompute from the changed data.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.AccessoriesOrderBean;
import com.zenvotro.app.event.ChangeAskNumEvent;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class NewConfirmOrderAccessoriesPartsAdapter extends BaseQuickAdapter<AccessoriesOrderBean.AccessoriesSupplierBean.GoodsBean, BaseViewHolder> {

    public NewConfirmOrderAccessoriesPartsAdapter() {
        super(R.layout.item_confirm_order_accessories_parts);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccessoriesOrderBean.AccessoriesSupplierBean.GoodsBean item) {
        String goodName = item.getGoodName();
        String oe=item.getOe();
        // An empty OE, or one containing 未知, becomes an empty string, so the name line never shows
        // null or that placeholder.
        if (TextUtils.isEmpty(oe)){
            oe="";
        }
        if (oe.contains("未知")){
            oe="";
        }
        if (TextUtils.isEmpty(goodName)) {
            holder.setText(R.id.tv_parts_name, "    " + oe);
        } else {
            holder.setText(R.id.tv_parts_name, goodName + "    " + oe);
        }
        String type = item.getType();
        if (TextUtils.isEmpty(type)) {
            holder.setText(R.id.tv_parts_quality, "");
        } else {
            holder.setText(R.id.tv_parts_quality, "" + type);
        }
        String brandName = item.getBrandName();
        if (TextUtils.isEmpty(brandName)) {
            holder.setGone(R.id.tvBrandName, false);
        } else {
            holder.setGone(R.id.tvBrandName, true);
        }
        holder.setText(R.id.tvBrandName, brandName);

        String remark = item.getRemark();
        holder.setText(R.id.pq_remark, remark);
        if (TextUtils.isEmpty(remark)) {
            holder.setGone(R.id.pq_remark, false);
        } else {
            holder.setGone(R.id.pq_remark, true);
        }
//质保
        String guarantee = item.getGuarantee();
        // The warranty and its divider are hidden when the value is empty or "0". The text is
        // still written, so a value of 30 reads 质保期30天.
        if (TextUtils.isEmpty(guarantee) || TextUtils.equals(guarantee, "0")) {
            holder.setGone(R.id.pq_guarantee, false);
            holder.setGone(R.id.view_line, false);
        } else {
            holder.setGone(R.id.pq_guarantee, true);
            holder.setGone(R.id.view_line, true);
        }

        holder.setText(R.id.pq_guarantee, "质保期" + guarantee + "天");

        String origin = item.getOrigin();
        String spotType = item.getSpotType();

        // An origin longer than seven characters is cut to seven plus "...", then joined to the
        // spot type with a colon. For example, a ten-character origin with spot type X shows its
        // first seven characters, then "...:X". With no origin, only the spot type shows.
        if (TextUtils.isEmpty(origin)) {
            if (TextUtils.isEmpty(spotType)) {
                holder.setText(R.id.tv_address_in_stock, "");
            } else {
                holder.setText(R.id.tv_address_in_stock, spotType);

            }
        } else {
            if (origin.length() > 7) {
                origin = origin.substring(0, 7) + "...";
            }
            if (TextUtils.isEmpty(spotType)) {
                holder.setText(R.id.tv_address_in_stock, origin);
            } else {
                holder.setText(R.id.tv_address_in_stock, origin + ":" + spotType);

            }
        }

        holder.setText(R.id.pq_OTD, "配件商物流预计" + item.getPqOTD() + "到店");
        // #0.00 always gives two decimals and at least one integer digit: 5 becomes 5.00 and 0.5
        // becomes 0.50.
        DecimalFormat decimalFormat = new DecimalFormat("#0.00");
        holder.setText(R.id.tv_purchase_price, "￥" + decimalFormat.format(item.getPrice()));
        holder.setText(R.id.et_count, String.valueOf(item.getNum()));
        // setOnClickListener replaces the previous listener, so a recycled row never stacks
        // handlers, and each handler captures this bind's item. Quantity stays between 1 and 99,
        // yet a tap at either bound still redraws and posts the event.
        holder.getView(R.id.iv_sub_count).setOnClickListener(v -> {
            int num = item.getNum();
            if (num > 1) {
                item.setNum(num - 1);
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new ChangeAskNumEvent());
        });

        holder.getView(R.id.iv_add_count).setOnClickListener(v -> {
            int num = item.getNum();
            if (num < 99) {
                item.setNum(num + 1);
            }
            notifyDataSetChanged();
            EventBus.getDefault().post(new ChangeAskNumEvent());
        });
    }
}
