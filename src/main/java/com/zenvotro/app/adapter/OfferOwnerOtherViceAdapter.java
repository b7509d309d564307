/*
 * Binds the secondary entries nested under an owner's extra item to rows. The row shows name,
 * price, quantity and margin, and reports quantity taps through the child-click listener. For
 * in-stock entries the subtitle is replaced by a fixed prefix plus the entry's input text.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferOwnerListNewBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

/**
 * 车主 其他的追加 结算 子适配器
 */
public class OfferOwnerOtherViceAdapter extends BaseQuickAdapter<OfferOwnerListNewBean.ViceBean, BaseViewHolder> {

    public OfferOwnerOtherViceAdapter() {
        super(R.layout.item_offer_ower_vice_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferOwnerListNewBean.ViceBean item) {

        // The subtitle concatenates type name and brand, skipping whichever is null or empty. When
        // both are missing it stays "".
        String p = "";

        if (!TextUtils.isEmpty(item.getPq_part_type_name())) {
            p = p + item.getPq_part_type_name();
        }
        if (!TextUtils.isEmpty(item.getPq_brand_name())) {
            p = p + item.getPq_brand_name();
        }

        helper.addOnClickListener(R.id.linear_pq_quote_number);

        TextView pq_quote_price = helper.getView(R.id.pq_quote_price);
        TextView pq_quote_number = helper.getView(R.id.pq_quote_number);
        TextView tvLr = helper.getView(R.id.tvLr);

        TextView poPartsName = helper.getView(R.id.po_parts_name);
        // For in-stock entries, the whole subtitle is replaced by the fixed prefix plus
        // getInput(). Type and brand are dropped.
        if (item.isXH()) {
            p = "师傅现货，" + item.getInput();
        }

        // The name plus two spaces is drawn at 14dp, with the subtitle at 10dp.
        StringUtils.bigAndSmallTxt(poPartsName, StringUtils.extraSp(item.getPo_parts_name()) + "  ", p, DpUtil.dp2Px(14), DpUtil.dp2Px(10));

        // Price and margin get a "￥" prefix. The quantity is converted with String.valueOf.
        pq_quote_price.setText("￥" + item.getPq_quote_price());
        pq_quote_number.setText(String.valueOf(item.getPq_quote_number()));
        tvLr.setText("￥" + item.getLr());
    }
}
