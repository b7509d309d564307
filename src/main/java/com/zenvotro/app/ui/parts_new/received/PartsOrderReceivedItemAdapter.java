/*
 * Renders the goods lines of one received parts order in BaseQuickAdapter rows built from
 * item_parts_order_item. Each row shows the name, the price after a yuan sign, the quality
 * requirement after its label, and the quantity after an X.
 */
package com.zenvotro.app.ui.parts_new.received;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderReceivedBEan;

public class PartsOrderReceivedItemAdapter extends BaseQuickAdapter<PartsOrderReceivedBEan.GoodsBean, BaseViewHolder> {

    public PartsOrderReceivedItemAdapter() {
        super(R.layout.item_parts_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsOrderReceivedBEan.GoodsBean item) {
        // Each value is concatenated to its fixed prefix without formatting, so a price of 12.5 is
        // shown as ￥12.5.
        helper.setText(R.id.tvPartName, item.getName())
                .setText(R.id.tvPrice, "￥" + item.getPrice())
                .setText(R.id.tvTYpe, "品质要求：" + item.getType())
                .setText(R.id.tvNum, "X" + item.getNum());
    }
}
