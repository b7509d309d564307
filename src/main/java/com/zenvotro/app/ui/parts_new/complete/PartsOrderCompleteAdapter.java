/*
 * Binds each order to a card showing the shop name, status, total and an optional coupon line,
 * above a nested vertical list of the order's goods. A click on any goods row is passed to the
 * listener set on this adapter, reported with the outer order's position rather than the goods row
 * index.
 */
package com.zenvotro.app.ui.parts_new.complete;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderReceivedBEan;

public class PartsOrderCompleteAdapter extends BaseQuickAdapter<PartsOrderReceivedBEan, BaseViewHolder> {

    /**
     * The adapter keeps its own reference because the nested adapters created in convert need this
     * listener to forward clicks.
     */
    private OnItemClickListener mOnItemClickListener;

    public PartsOrderCompleteAdapter() {
        super(R.layout.item_parts_order_received);
    }

    @Override
    protected void convert(final BaseViewHolder helper, PartsOrderReceivedBEan item) {
        String status = item.getPo_status();
        // Only this one status text is swapped for a different display label; every other status
        // is shown unchanged.
        if (TextUtils.equals(status, "已完成"))
            status = "交易成功";

        helper.setText(R.id.tvShopName, item.getShopName())
                .setText(R.id.tvStatus, status)
                .setText(R.id.tvTotalPrice, "￥" + item.getTotalPrice());

        // In BaseQuickAdapter the boolean passed to setGone means visible, so a coupon value above
        // 0 shows the line and 0 or less hides it.
        if (item.getRuPrice() > 0) {
            helper.setGone(R.id.tvRuPrice, true);
            helper.setText(R.id.tvRuPrice, String.format("优惠券：¥%s", item.getRuPrice()));
        } else {
            helper.setGone(R.id.tvRuPrice, false);
        }

        // A new layout manager and inner adapter are built on every bind, so a recycled card never
        // shows goods from a previous order.
        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        PartsOrderCompleteItemAdapter lAdapter = new PartsOrderCompleteItemAdapter();
        mRecyclerView.setAdapter(lAdapter);
        lAdapter.setNewData(item.getGoods());

        lAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnItemClickListener != null) {
                    // The position is read at click time so it reflects the card's current place
                    // in the list; RecyclerView returns -1 here if the holder is detached.
                    mOnItemClickListener.onItemClick(PartsOrderCompleteAdapter.this, view, helper.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        // Calling super keeps the base click handling for the outer card, while the stored copy
        // serves the nested goods rows.
        super.setOnItemClickListener(listener);
        this.mOnItemClickListener = listener;
    }
}
