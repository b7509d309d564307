/*
 * Renders each quoted part of an order as a row with two price labels, the part name with its
 * quantity, and a description line chosen from two stock flags.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferOrderDetailPartsBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class CancelOfferDetailPartsListAdapter extends BaseQuickAdapter<OfferOrderDetailPartsBean.ViceBean, BaseViewHolder> {

    public CancelOfferDetailPartsListAdapter() {
        super(R.layout.item_cancel_offer_detail_parts_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferOrderDetailPartsBean.ViceBean item) {
        // An empty master price leaves just the currency sign; the second label prefixes 原价 to the
        // quote price.
        helper.setText(R.id.pq_quote_price, "￥" + (TextUtils.isEmpty(item.getPq_master_pirce()) ? "" : item.getPq_master_pirce()))
                .setText(R.id.pq_master_pirce, "原价￥" + item.getPq_quote_price());

        TextView mItemPartsName = helper.getView(R.id.po_parts_name);
        TextView mItemPartsDescribe = helper.getView(R.id.pq_part_type_name);
        // The name plus two spaces and an X-prefixed quantity are passed along with 14dp and 12dp
        // sizes converted to pixels.
        StringUtils.bigAndSmallTxt(mItemPartsName, StringUtils.extraSp(item.getPo_parts_name()) + "  ",
                "X" + item.getPq_master_number(),
                DpUtil.dp2Px(14),
                DpUtil.dp2Px(12));
        // The item's md_blocked decides when present; only when it is empty does po_is_md_blocked
        // decide. A value of "1" shows 师傅现货 plus the remark, anything else shows type name and
        // brand. Example: md_blocked "0" with po_is_md_blocked "1" gives type and brand.
        String md_blocked = item.getMd_blocked();
        if (TextUtils.isEmpty(md_blocked)) {
            if (TextUtils.equals(item.getPo_is_md_blocked(), "1")) {
                mItemPartsDescribe.setText("师傅现货，" + item.getPq_remark());
            } else {
                mItemPartsDescribe.setText(StringUtils.extraSp(item.getPq_part_type_name()) + item.getPq_brand_name());
            }
        } else {
            if (TextUtils.equals(md_blocked,"1")) {
                mItemPartsDescribe.setText("师傅现货，" + item.getPq_remark());
            } else {
                mItemPartsDescribe.setText(StringUtils.extraSp(item.getPq_part_type_name()) + item.getPq_brand_name());
            }
        }
    }
}
