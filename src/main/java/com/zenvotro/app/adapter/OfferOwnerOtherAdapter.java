/*
 * Binds each extra item on the owner side. The row shows multiple, price, quantity, margin, labour
 * input and totals, with the name and type drawn in two sizes. Each row also hosts a nested list
 * of that item's secondary entries, bound by OfferOwnerOtherViceAdapter.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferOwnerListNewBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

/**
 * 车主 其他的追加
 */
public class OfferOwnerOtherAdapter extends BaseQuickAdapter<OfferOwnerListNewBean.OtherBean, BaseViewHolder> {


    public OfferOwnerOtherAdapter() {
        super(R.layout.item_offer_ower_other);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferOwnerListNewBean.OtherBean bean) {

        // A null or empty brand becomes "" so that the text "null" is not appended to the type
        // name.
        String brandName = !TextUtils.isEmpty(bean.getPq_brand_name()) ? bean.getPq_brand_name() : "";

        // Appending "" turns the numbers into strings, so the CharSequence overload of setText is
        // used rather than the one that expects a string resource id.
        helper.setText(R.id.pq_priority, bean.getMultiple() + "")
                .setText(R.id.pq_quote_price, "X " + bean.getPq_quote_price())
                .setText(R.id.pq_quote_number, bean.getPq_quote_number() + "")
                .setText(R.id.tvLr, "￥" + bean.getLr())
                .setText(R.id.edit_input, bean.getGs())
                .setText(R.id.totalPrice, "￥" + bean.getTotalPrice())
                .setText(R.id.totalLR, "￥" + bean.getTotalLR())
                .addOnClickListener(R.id.linear_pq_priority);

        // The part name plus two spaces is drawn at 14dp, followed by type and brand at 10dp.
        StringUtils.bigAndSmallTxt((TextView) helper.getView(R.id.po_parts_name), StringUtils.extraSp(bean.getPo_parts_name()) + "  ", bean.getPq_part_type_name() + brandName, DpUtil.dp2Px(14), DpUtil.dp2Px(10));

        // On every bind, a fresh layout manager and adapter are attached to the nested list, which
        // is then filled with this item's getVice() entries.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        OfferOwnerOtherViceAdapter vice = new OfferOwnerOtherViceAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(vice);
        vice.setNewData(bean.getVice());

    }
}
