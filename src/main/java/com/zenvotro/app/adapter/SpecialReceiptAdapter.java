/*
 * Binds shipment cards showing title, carrier, tracking number and status, a nested list of the
 * shipment's goods, and four buttons registered as item-child clicks. Taps inside the nested goods
 * list go to the OnPartsItemChildClickListener held here. That listener is read at bind time, so
 * it has to be set before cards are bound.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.parts_new.listener.OnPartsItemChildClickListener;

public class SpecialReceiptAdapter extends BaseQuickAdapter<SpecialReceiptBean, BaseViewHolder> {

    private OnPartsItemChildClickListener onPartsItemChildClickListener;

    public SpecialReceiptAdapter() {
        super(R.layout.item_special_receipt);
    }


    public void setOnPartsItemChildClickListener(OnPartsItemChildClickListener onPartsItemChildClickListener) {
        this.onPartsItemChildClickListener = onPartsItemChildClickListener;
    }


    @Override
    protected void convert(BaseViewHolder holder, SpecialReceiptBean item) {
        holder.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_company, item.getLogistics_name() + "：")
                .setText(R.id.tv_logistics_no, item.getLogistics_no())
                .setText(R.id.tv_status, item.getStatus());

        // A non-empty tracking number shows the logistics block. An empty or null one shows the
        // no-information view instead.
        holder.setGone(R.id.ll_information, !TextUtils.isEmpty(item.getLogistics_no()));
        holder.setGone(R.id.tv_no_information, TextUtils.isEmpty(item.getLogistics_no()));

        // 1 显示按钮，否则不显示
        holder.setGone(R.id.tv_receipt, item.getReceipt_status() == 1);

        // 退货单id 为-1 时不显示退款单
        if (item.getReturn_order() == -1) {
            holder.setGone(R.id.tv_refund_order, false);
            holder.setGone(R.id.iv_refund, false);
        } else {
            holder.setGone(R.id.tv_refund_order, true);
            holder.setGone(R.id.iv_refund, true);
        }

        RecyclerView recyclerView = holder.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new child adapter is built on every bind. It receives the goods list and this card's
        // adapter position.
        ReceiptChileAdapter instance = new ReceiptChileAdapter(item.getGoods(), holder.getAdapterPosition());
        recyclerView.setAdapter(instance);
        instance.setOnPartsItemChildClickListener(onPartsItemChildClickListener);

        // getStatus() must be non-null here because equals is called on it. The three listed
        // statuses get a filled blue background with white text; any other status gets an outlined
        // background with #2ED5FF text.
        if (item.getStatus().equals("出库中") || item.getStatus().equals("待发货") || item.getStatus().equals("已收货")) {
            holder.setBackgroundRes(R.id.tv_connect, R.drawable.shape_blue_10);
            holder.setTextColor(R.id.tv_connect, Color.WHITE);
        } else {
            holder.setTextColor(R.id.tv_connect, Color.parseColor("#2ED5FF"));
            holder.setBackgroundRes(R.id.tv_connect, R.drawable.shape_blue_line_10);
        }

        holder.addOnClickListener(R.id.tv_copy);
        holder.addOnClickListener(R.id.tv_connect);
        holder.addOnClickListener(R.id.tv_receipt);
        holder.addOnClickListener(R.id.tv_refund_order);
    }
}
