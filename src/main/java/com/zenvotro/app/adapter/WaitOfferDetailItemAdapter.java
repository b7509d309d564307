/*
 * Binds the secondary parts nested under a waiting-offer row. Each row shows the price, hides the
 * original-price view, labels the part with a fixed stock text or with its type plus brand, and
 * writes the part name with its quantity through StringUtils.bigAndSmallTxt.
 */
package com.zenvotro.app.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.WaitOfferDetailVice;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class WaitOfferDetailItemAdapter extends BaseQuickAdapter<WaitOfferDetailVice, BaseViewHolder> {

    public WaitOfferDetailItemAdapter() {
        super(R.layout.item_offer_detail_wait_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitOfferDetailVice vice) {
        // As in the parent adapter, the getters cross over: the quote-price view shows
        // getPq_master_pirce, and the original-price view shows getPq_quote_price.
        helper.setText(R.id.pq_quote_price, "￥" + vice.getPq_master_pirce())
                .setText(R.id.pq_master_pirce, "原价￥" + vice.getPq_quote_price());
        // The original-price view is hidden on every bind here, whereas the parent row shows it
        // whenever a quote price exists.
        helper.setGone(R.id.pq_master_pirce, false);
        TextView mPqPartTypeName = helper.getView(R.id.pq_part_type_name);
        // Only a value of exactly 1 selects the fixed label; 0 and any other value show type plus
        // brand.
        if (vice.getMd_blocked() == 1) {
            mPqPartTypeName.setText("现货");
        } else {
            mPqPartTypeName.setText(vice.getPq_part_type_name() + vice.getPq_brand_name());
        }
        TextView mTextView = helper.getView(R.id.po_parts_name);
        StringUtils.bigAndSmallTxt(mTextView, StringUtils.extraSp(vice.getPo_parts_name()) + "  ", "X" + vice.getPq_master_number(), DpUtil.dp2Px(14), DpUtil.dp2Px(12));
    }
}
