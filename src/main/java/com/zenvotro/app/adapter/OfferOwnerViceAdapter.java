/*
 * Binds the secondary items of a main product in the owner's add-on quote. The row shows name,
 * subtitle, price, quantity and margin. In-stock entries swap the price view for an in-stock block
 * that shows getInputXH(). Taps on quantity and on that block go to the adapter's child-click
 * listener.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferOwnerListNewBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

//车主 追加 报价 主产品 附加商品

public class OfferOwnerViceAdapter extends BaseQuickAdapter<OfferOwnerListNewBean.ViceBean, BaseViewHolder> {


    public OfferOwnerViceAdapter() {
        super(R.layout.item_offer_ower_vice);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferOwnerListNewBean.ViceBean item) {
        String p = "";

        // Both the quantity area and the in-stock block send taps to the host with the row
        // position.
        helper.addOnClickListener(R.id.linear_pq_quote_number).addOnClickListener(R.id.linear_xh);

        TextView pq_quote_price = helper.getView(R.id.pq_quote_price);
        TextView pq_quote_number = helper.getView(R.id.pq_quote_number);
        TextView tvLr = helper.getView(R.id.tvLr);

        LinearLayout linear_xh = helper.getView(R.id.linear_xh);
        TextView inputXH = helper.getView(R.id.inputXH);

        // In-stock entries get the fixed prefix, the input text and two spaces as their subtitle,
        // show the in-stock block and hide the price. Other entries use type and brand, skipping
        // empty parts, with the opposite visibility. Both branches set both views because rows are
        // recycled.
        if (item.isXH()) {
            p = "师傅现货，" + item.getInput() + "  ";
            linear_xh.setVisibility(View.VISIBLE);
            pq_quote_price.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(item.getPq_part_type_name())) {
                p = p + item.getPq_part_type_name();
            }
            if (!TextUtils.isEmpty(item.getPq_brand_name())) {
                p = p + item.getPq_brand_name();
            }

            linear_xh.setVisibility(View.GONE);
            pq_quote_price.setVisibility(View.VISIBLE);
        }

        TextView poPartsName = helper.getView(R.id.po_parts_name);
        // The name plus two spaces is drawn at 14dp, with the subtitle at 10dp.
        StringUtils.bigAndSmallTxt(poPartsName, StringUtils.extraSp(item.getPo_parts_name()) + "  ", p, DpUtil.dp2Px(14), DpUtil.dp2Px(10));

        // The in-stock text and price are set even when their views are hidden, so a later change
        // of visibility shows current values.
        inputXH.setText(item.getInputXH());
        pq_quote_price.setText("￥" + item.getPq_quote_price());
        pq_quote_number.setText(String.valueOf(item.getPq_quote_number()));
        tvLr.setText("￥" + item.getLr());

    }
}
