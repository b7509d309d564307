/*
 * Binds one agency quote per row for an ask-price order, showing the quoting agency, a recommended
 * badge, the part quality, the price and a message. Each field gets a fixed label, or stays blank
 * when the bean's value is empty. The add-to-cart and buy-now buttons are registered as child
 * clicks, so the host screen handles them through the adapter's item-child click listener.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.GetQuotationAgencyBean;

import java.util.List;

public class AlGetPriceOrderQuoteAdapter extends BaseQuickAdapter<GetQuotationAgencyBean.QuoteBean, BaseViewHolder> {
    public AlGetPriceOrderQuoteAdapter(@Nullable List<GetQuotationAgencyBean.QuoteBean> data) {
        super(R.layout.item_al_get_pricie_order_quote, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, GetQuotationAgencyBean.QuoteBean item) {
        String qua_name = item.getQuotation();
        // An empty or null agency name still shows the label by itself, so recycled rows never
        // keep a previous agency's name.
        if (TextUtils.isEmpty(qua_name)) {
            helper.setText(R.id.tv_quotation, "报价机构：");
        } else {
            helper.setText(R.id.tv_quotation, "报价机构：" + qua_name);
        }
        // setGone shows the view when passed true and hides it when passed false, so the badge
        // appears only when recommend equals exactly 1.
        if (item.getRecommend() == 1) {
            helper.setGone(R.id.tv_recommend, true);
        } else {
            helper.setGone(R.id.tv_recommend, false);
        }
        String pq_part_type = item.getPq_part_type();
        if (TextUtils.isEmpty(pq_part_type)) {
            helper.setText(R.id.tv_parts_type, "配件品质：");
        } else {
            helper.setText(R.id.tv_parts_type, "配件品质：" + pq_part_type);
        }
        String pq_quote_price = item.getPq_quote_price();
        // With no price the field is cleared rather than showing a bare currency sign.
        if (TextUtils.isEmpty(pq_quote_price)) {
            helper.setText(R.id.tv_quote_price, "");
        } else {
            helper.setText(R.id.tv_quote_price, "¥" + pq_quote_price);
        }
        String msg = item.getMsg();
        if (TextUtils.isEmpty(msg)) {
            helper.setText(R.id.tv_msg, "");
        } else {
            helper.setText(R.id.tv_msg, msg);
        }
        helper.addOnClickListener(R.id.tv_add_parts_shop_cart);
        helper.addOnClickListener(R.id.tv_buy_now);
    }
}
