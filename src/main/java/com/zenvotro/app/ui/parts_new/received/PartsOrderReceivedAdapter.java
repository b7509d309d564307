/*
 * Binds each received parts order: shop name, status, total price, an optional extra-price view, a
 * nested goods list and a receipt action block. The look and sure buttons are registered as child
 * clicks. A tap on any goods row is re-raised through the outer item-click listener with the
 * order's position. For that to work, the overridden setter keeps the listener in a field.
 */
package com.zenvotro.app.ui.parts_new.received;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderReceivedBEan;

public class PartsOrderReceivedAdapter extends BaseQuickAdapter<PartsOrderReceivedBEan, BaseViewHolder> {

    /**
     * Copy of the listener given to setOnItemClickListener; the nested goods adapters read it to
     * forward their clicks.
     */
    private OnItemClickListener mOnItemClickListener;

    public PartsOrderReceivedAdapter() {
        super(R.layout.item_parts_order_received);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PartsOrderReceivedBEan item) {
        helper
                .setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvStatus, item.getPo_status())
                .setText(R.id.tvTotalPrice, "￥" + item.getTotalPrice())
                .addOnClickListener(R.id.tvLook)
                .addOnClickListener(R.id.tvSure);

        // tvRuPrice is visible only for a positive value; zero or a negative value hides it.
        if (item.getRuPrice() > 0) {
            helper.setVisible(R.id.tvRuPrice, true);
        } else {
            helper.setVisible(R.id.tvRuPrice, false);
        }

        RecyclerView recyclerView = helper.getView(R.id.mRecyclerView);
        // A new layout manager and goods adapter are created on every bind, because a recycled
        // holder reuses the same RecyclerView for a different order.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        PartsOrderReceivedItemAdapter adapter = new PartsOrderReceivedItemAdapter();

        recyclerView.setAdapter(adapter);

        adapter.setNewData(item.getGoods());

        // Clicks on a goods row are forwarded as a click on the enclosing order
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnItemClickListener != null) {
                    // The position is read when the click happens, not at bind time, so it stays
                    // correct after rows above are inserted or removed.
                    mOnItemClickListener.onItemClick(PartsOrderReceivedAdapter.this, view, helper.getAdapterPosition());
                }
            }
        });

        // The receipt block is shown only when the status text is exactly the merchant-shipped
        // status; any other status hides it.
        if (TextUtils.equals(item.getPo_status(), "商家已发货")) {
            helper.setGone(R.id.linearReceived, true);
        } else {
            helper.setGone(R.id.linearReceived, false);
        }
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
        // Stored after the super call so that nested goods rows forward their clicks to this same
        // listener.
        this.mOnItemClickListener = onItemClickListener;
    }
}
