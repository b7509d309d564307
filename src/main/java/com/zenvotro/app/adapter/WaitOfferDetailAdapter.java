/*
 * Binds parts quotes that are waiting for an offer. Each row fills the main part's name, type and
 * brand, prices, driver and profit amounts and labour cost. It then writes the name together with
 * the quantity through StringUtils.bigAndSmallTxt. Finally it builds a nested vertical list of the
 * item's secondary parts with WaitOfferDetailItemAdapter.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.WaitOfferDetailBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class WaitOfferDetailAdapter extends BaseQuickAdapter<WaitOfferDetailBean, BaseViewHolder> {
    public WaitOfferDetailAdapter() {
        super(R.layout.item_offer_detail_wait);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitOfferDetailBean item) {
        // The price getters cross over: the pq_quote_price view receives getPq_master_pirce, and
        // the pq_master_pirce view, labelled as the original price, receives getPq_quote_price.
        helper
                .setText(R.id.tv_name, "更换" + StringUtils.extraSp(item.getMain().getPo_parts_name()))
                .setText(R.id.pq_part_type_name, item.getMain().getPq_part_type_name() + item.getMain().getPq_brand_name())
                .setText(R.id.pq_quote_price, "￥" + item.getMain().getPq_master_pirce())
                .setText(R.id.pq_master_pirce, "原价￥" + item.getMain().getPq_quote_price())
                .setText(R.id.tv_total_price, "￥" + item.getMain().getDriver_price())
                .setText(R.id.profits_price, "￥" + item.getMain().getProfits_price())
                .setText(R.id.tv_gs, "￥" + item.getMain().getPq_master_cost());
        // In BaseViewHolder the setGone flag means visible, so the original-price view shows only
        // when the quote price is non-empty; TextUtils.isEmpty treats null as empty too.
        if (!TextUtils.isEmpty(item.getMain().getPq_quote_price())) {
            helper.setGone(R.id.pq_master_pirce, true);
        } else {
            helper.setGone(R.id.pq_master_pirce, false);
        }
        TextView mTextView = helper.getView(R.id.po_parts_name);
        // The text is the name plus two spaces, then "X" and the quantity, for example "name  X2",
        // with sizes of 14dp and 12dp converted to pixels.
        StringUtils.bigAndSmallTxt(mTextView, StringUtils.extraSp(item.getMain().getPo_parts_name()) + "  ", "X" + item.getMain().getPq_master_number(), DpUtil.dp2Px(14), DpUtil.dp2Px(12));
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        // A layout manager and a child adapter are created on every bind, so the nested list is
        // rebuilt each time a row is recycled.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        WaitOfferDetailItemAdapter mSpecialWaitAdapter = new WaitOfferDetailItemAdapter();
        mRecyclerView.setAdapter(mSpecialWaitAdapter);
        mSpecialWaitAdapter.setNewData(item.getVices());
    }
}
