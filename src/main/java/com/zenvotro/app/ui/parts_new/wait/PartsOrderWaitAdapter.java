/*
 * Binds each pending-payment order into a card showing its order id, original and payable totals,
 * a nested list of its goods, and a payment countdown. The pay button is registered as a child
 * click. Taps on nested goods are forwarded to this adapter's own item click listener with the
 * outer order position.
 */
package com.zenvotro.app.ui.parts_new.wait;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderWaitBEan;
import com.zenvotro.app.utils.DateUtil;

public class PartsOrderWaitAdapter extends BaseQuickAdapter<PartsOrderWaitBEan, BaseViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public PartsOrderWaitAdapter() {
        super(R.layout.item_parts_order);
    }


    @Override
    protected void convert(final BaseViewHolder helper, PartsOrderWaitBEan item) {
        // The status starts as pending payment and is overwritten below once the countdown has run
        // out.
        helper.setText(R.id.tvShopName, item.getUniqueOrderId())
                .setText(R.id.tvStatus, "待付款")
                .setText(R.id.tvTotalPrice, "￥"+item.getOriginTotalPrice())
                .setText(R.id.tvPayPrice, "￥"+item.getTotalPrice())
                .setText(R.id.tvPriceStr, "需付款：")
                .addOnClickListener(R.id.tvPay);

        TextView tvCountTime = helper.getView(R.id.tvCountTime);
        LinearLayout linearWait = helper.getView(R.id.linearWait);
        LinearLayout linearReceived = helper.getView(R.id.linearReceived);

        RecyclerView mRecyclerView = helper.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // A new inner adapter is made on each bind. Its item clicks report the order's position,
        // read at tap time, instead of the inner position, so the listener knows which order was
        // tapped.
        PartsOrderWaitItemAdapter adapter = new PartsOrderWaitItemAdapter();
        mRecyclerView.setAdapter(adapter);
        adapter.setNewData(item.getGoods());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if(mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(baseAdapter,view,helper.getAdapterPosition());
                }
            }
        });
        int countTime = item.getCountdown();

        // A countdown of zero or less marks the order closed and hides the waiting area. A
        // positive value is formatted by DateUtil.partsCountDown.
        if(countTime <= 0){
            helper.setText(R.id.tvStatus, "交易关闭");
            linearWait.setVisibility(View.GONE);
        }else {
            tvCountTime.setText(DateUtil.partsCountDown(countTime));
            linearWait.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The listener is kept in a field as well as passed to the superclass, so nested goods taps in
     * convert can be forwarded to it.
     */
    @Override
    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        super.setOnItemClickListener(onItemClickListener);
        this.mOnItemClickListener = onItemClickListener;
    }
}
