/*
 * Binds each goods entry of a refund parts order into one row of item_parts_order_item, showing
 * the name, price with a yuan sign, quality requirement label, quantity as "X" plus count, and
 * refund status text.
 */
package com.zenvotro.app.ui.parts_new.refund;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderReceivedBEan;

public class PartsOrderRefundItemAdapter extends BaseQuickAdapter<PartsOrderReceivedBEan.GoodsBean, BaseViewHolder>{

    public PartsOrderRefundItemAdapter() {
        super(R.layout.item_parts_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsOrderReceivedBEan.GoodsBean item) {
        helper.setText(R.id.tvPartName, item.getName())
                .setText(R.id.tvPrice, "￥" + item.getPrice())
                .setText(R.id.tvTYpe, "品质要求：" + item.getType())
                .setText(R.id.tvNum, "X" + item.getNum())
                .setText(R.id.tvRefundStatus, item.getStatus());
        // The refund area in the shared row layout is made visible on every row this adapter
        // binds.
        helper.setVisible(R.id.linearRefund, true);
    }
}
