/*
 * Shows one row per order with shop name, status, original total and paid total, and a nested list
 * of that order's goods in its own inner adapter. A tap on a goods row is sent to the listener set
 * on this outer adapter, with this adapter and the outer order position. So one listener serves
 * both order-row taps and goods taps.
 */
package com.zenvotro.app.ui.parts_new.refund;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderReceivedBEan;

public class PartsOrderRefundAdapter extends BaseQuickAdapter<PartsOrderReceivedBEan, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public PartsOrderRefundAdapter() {
        super(R.layout.item_parts_order_refund);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsOrderReceivedBEan item) {
        // Amounts are shown as the bean returns them, with the currency sign in front and no
        // number formatting.
        helper.setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvStatus, item.getPo_status())
                .setText(R.id.tvTotalPrice, "￥" + item.getOriginTotalPrice())
                .setText(R.id.tvPayPrice, "￥" + item.getTotalPrice());


        // A new layout manager and inner adapter are made on every bind, recycled holders
        // included, so the nested list always shows this order's goods.
        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PartsOrderRefundItemAdapter itemAdapter = new PartsOrderRefundItemAdapter();
        recyclerView.setAdapter(itemAdapter);
        itemAdapter.setNewData(item.getGoods());
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The field is read when the tap happens, so a listener set after binding still
                // gets goods taps.
                if (mOnItemClickListener != null) {
                    // Reports this order adapter with the outer order position, and the goods
                    // row's view. The position can be
                    // RecyclerView.NO_POSITION while a layout is pending.
                    mOnItemClickListener.onItemClick(PartsOrderRefundAdapter.this, view, helper.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // Passing the listener to the base class handles taps on the order row. Keeping it here
        // lets the inner adapters forward goods taps to the same listener.
        super.setOnItemClickListener(listener);
        this.mOnItemClickListener = listener;
    }


}
