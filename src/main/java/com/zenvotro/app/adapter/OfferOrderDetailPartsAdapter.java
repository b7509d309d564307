/*
 * Binds each part of an order detail to a row. The row shows the replaced part name, type and
 * brand label, prices, labour, logistics, totals and profit. It also hosts a nested list of that
 * part's secondary items. The type and brand label, after one substitution, also decides whether
 * the logistics rows are shown.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferOrderDetailPartsBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class OfferOrderDetailPartsAdapter extends BaseQuickAdapter<OfferOrderDetailPartsBean, BaseViewHolder> {


    public OfferOrderDetailPartsAdapter() {
        super(R.layout.item_offer_order_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferOrderDetailPartsBean item) {
        // The label is built by concatenation, so a null type or brand would appear as the text
        // "null".
        String s = (item.getPq_part_type_name() + item.getPq_brand_name());
        // The substituted label is tested again further down. This replacement therefore also
        // decides whether the logistics rows are hidden.
        if (s.contains("新增配件")) {
            s = s.replace("新增配件", "现货维修");
        }
        helper.setText(R.id.tv_name, "更换" + StringUtils.extraSp(item.getPo_parts_name()))
                .setText(R.id.pq_part_type_name, s)
                .setText(R.id.pq_quote_price, "￥" + (TextUtils.isEmpty(item.getPq_master_pirce()) ? "" : item.getPq_master_pirce()))
                .setText(R.id.pq_master_pirce, "原价￥" + item.getPq_quote_price())
                .setText(R.id.tv_gs, "￥" + item.getPq_master_cost())
                .setText(R.id.logistics_name,item.getPo_user_logistics())
                .setText(R.id.tv_total_price, "￥" + item.getTotal_amount())
                .setText(R.id.profits_price, "￥" + item.getProfits());

        // In this library, setGone(id, true) keeps the view visible. The original-price line is
        // therefore shown only when a quote price exists, and hidden otherwise.
        if (!TextUtils.isEmpty(item.getPq_quote_price())) {
            helper.setGone(R.id.pq_master_pirce, true);
        }else {
            helper.setGone(R.id.pq_master_pirce, false);
        }

        View line_logistics = helper.getView(R.id.line_logistics);
        LinearLayout linear_logistics = helper.getView(R.id.linear_logistics);

        // Labels containing the substituted text hide both the logistics divider and the logistics
        // row. All other labels show them.
        if (s.contains("现货维修")) {
            line_logistics.setVisibility(View.GONE);
            linear_logistics.setVisibility(View.GONE);
        } else {
            line_logistics.setVisibility(View.VISIBLE);
            linear_logistics.setVisibility(View.VISIBLE);
        }

        // The part name is drawn at 14dp and the "X"-prefixed quantity at 12dp in one TextView.
        StringUtils.bigAndSmallTxt((TextView) helper.getView(R.id.po_parts_name), StringUtils.extraSp(item.getPo_parts_name()) + "  ","X" +item.getPq_master_number(), DpUtil.dp2Px(14), DpUtil.dp2Px(12));

        // On every bind, a fresh layout manager and CancelOfferDetailPartsListAdapter are attached
        // to the nested list, which is then filled with this part's getVice() items.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        CancelOfferDetailPartsListAdapter vice = new CancelOfferDetailPartsListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(vice);
        vice.setNewData(item.getVice());
    }

}
