/*
 * Binds one goods line of an order into item_parts_order_item, showing the name, the price with a
 * yuan sign, a quality-requirement label and the quantity after an X. It is used as a nested list
 * inside an order row.
 */
package com.zenvotro.app.ui.parts_new.complete;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderReceivedBEan;

public class PartsOrderCompleteItemAdapter extends BaseQuickAdapter<PartsOrderReceivedBEan.GoodsBean, BaseViewHolder> {

    public PartsOrderCompleteItemAdapter() {
        super(R.layout.item_parts_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsOrderReceivedBEan.GoodsBean item) {
        // All four setters are chained on the same holder, so every field is written on each bind
        // and nothing stale remains from a recycled row.
        helper.setText(R.id.tvPartName, item.getName())
                .setText(R.id.tvPrice, "￥" + item.getPrice())
                .setText(R.id.tvTYpe, "品质要求：" + item.getType())
                .setText(R.id.tvNum, "X" + item.getNum());
    }
}
