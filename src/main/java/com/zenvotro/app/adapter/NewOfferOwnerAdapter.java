/*
 * Binds each owner offer row: part name, priority, quoted price and quantity, labour fields and
 * totals, plus two nested lists (vice entries and other entries), each with its own adapter. Taps
 * inside the nested lists go to one OnViceNumberClickListener, carrying the parent's order or
 * quote id. Taps on tv_wyxh, the priority block and the input field go to the outer item-child
 * click listener.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferOwnerListNewBean;
import com.zenvotro.app.utils.DpUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class NewOfferOwnerAdapter extends BaseQuickAdapter<OfferOwnerListNewBean, BaseViewHolder> {


    public NewOfferOwnerAdapter() {
        super(R.layout.item_offer_ower_new);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferOwnerListNewBean item) {
        // The brand name defaults to an empty string, so a missing brand adds nothing after the
        // part type name instead of the text null.
        String pq_brand_name = "";
        if (!TextUtils.isEmpty(item.getPq_brand_name())) {
            pq_brand_name = item.getPq_brand_name();
        }
        helper.setText(R.id.tv_project, "更换" + StringUtils.extraSp(item.getPo_parts_name()))
                .setText(R.id.pq_priority, "" + item.getMultiple())
                .setText(R.id.pq_quote_price, "X " + item.getPq_quote_price())
                .setText(R.id.pq_quote_number, "" + item.getPq_quote_number())
                .setText(R.id.tvLr, "￥" + item.getLr())
                .setText(R.id.edit_input, item.getGs())
                .setText(R.id.totalPrice, "￥" + item.getTotalPrice())
                .setText(R.id.totalLR, "￥" + item.getTotalLR())
                .addOnClickListener(R.id.tv_wyxh)
                .addOnClickListener(R.id.linear_pq_priority)
                .addOnClickListener(R.id.edit_input);
        // The part name, padded with two spaces, and the type plus brand go to bigAndSmallTxt with
        // sizes of 14dp and 10dp converted to pixels.
        StringUtils.bigAndSmallTxt((TextView) helper.getView(R.id.po_parts_name),
                StringUtils.extraSp(item.getPo_parts_name()) + "  ",
                item.getPq_part_type_name() + pq_brand_name, DpUtil.dp2Px(14), DpUtil.dp2Px(10));
        // A new child adapter and layout manager are made on every bind, so a recycled row never
        // keeps the previous item's nested list or its click listener.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        OfferOwnerViceAdapter adapter = new OfferOwnerViceAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(item.getVice());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, final int position) {
                if (view.getId() == R.id.linear_pq_quote_number) {
                    // The listener is read when the tap happens, so one set after binding still
                    // receives it. With no listener set, the tap is dropped.
                    if (onViceNumberClickListener != null) {
                        onViceNumberClickListener.onClickNumber(view, item.getPo_order_id(), position);
                    }
                } else if (view.getId() == R.id.linear_xh) {
                    if (onViceNumberClickListener != null) {
                        onViceNumberClickListener.onClickXh(view, item.getPo_order_id(), position);
                    }

                }

            }
        });

        RecyclerView viceRV = helper.getView(R.id.viceRV);
        final OfferOwnerOtherAdapter otherAdapter = new OfferOwnerOtherAdapter();
        viceRV.setLayoutManager(new LinearLayoutManager(mContext));
        viceRV.setAdapter(otherAdapter);
        otherAdapter.setNewData(item.getOther());
        otherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter1, View view, final int position) {
                if (view.getId() == R.id.linear_pq_priority) {
                    if (onViceNumberClickListener != null) {
                        // The tapped other element is only checked for null. The id passed is the
                        // parent row's pq_id as a string, together with the child position.
                        OfferOwnerListNewBean.OtherBean element = otherAdapter.getItem(position);
                        if (element != null) {
                            onViceNumberClickListener.onClickPriority(view, String.valueOf(item.getPq_id()), position);
                        }
                    }
                }
            }
        });


    }


    /**
     * Single receiver for nested-list taps from every row; it may be null.
     */
    private OnViceNumberClickListener onViceNumberClickListener;

    /**
     * The number and xh callbacks carry the parent order id, and the priority callback carries the
     * parent quote id; each also gets the child position.
     */
    public interface OnViceNumberClickListener {
        void onClickNumber(View view, String po_orders_id, int position);

        void onClickXh(View view, String po_orders_id, int position);

        void onClickPriority(View view, String pq_ids, int position);
    }

    public void setOnViceNumberClickListener(OnViceNumberClickListener onViceNumberClickListener) {
        this.onViceNumberClickListener = onViceNumberClickListener;
    }


}
