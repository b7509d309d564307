/*
 * Binds each goods entry of an unpaid order into an item row, filling name, price with a ￥ prefix,
 * quality after a fixed label and quantity after an X, e.g. a num of 2 shows as X2.
 */
package com.zenvotro.app.ui.parts_new.wait;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartsOrderWaitBEan;

public class PartsOrderWaitItemAdapter extends BaseQuickAdapter<PartsOrderWaitBEan.GoodsBean, BaseViewHolder> {

    public PartsOrderWaitItemAdapter() {
        super(R.layout.item_parts_order_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsOrderWaitBEan.GoodsBean item) {
        helper.setText(R.id.tvPartName, item.getName())
                .setText(R.id.tvPrice, "￥" + item.getPrice())
                .setText(R.id.tvTYpe, "品质要求：" + item.getQuality())
                .setText(R.id.tvNum, "X" + item.getNum());

        LinearLayout linearRefund = helper.getView(R.id.linearRefund);
        TextView tvRefundStatus = helper.getView(R.id.tvRefundStatus);
    }
}
