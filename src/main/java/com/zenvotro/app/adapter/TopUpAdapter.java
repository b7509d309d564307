/*
 * Binds each top-up option to an item_top_up row, showing its payment price and the amount
 * credited, and marks the row layout and both text views as activated when the option is checked,
 * so that state-based styling in the layout can mark the chosen option.
 */
package com.zenvotro.app.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.TopUpBean;

public class TopUpAdapter extends BaseQuickAdapter<TopUpBean, BaseViewHolder> {
    public TopUpAdapter() {
        super(R.layout.item_top_up);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopUpBean item) {
        TextView pic = holder.getView(R.id.pic);
        TextView tv_pic = holder.getView(R.id.tv_pic);
        LinearLayout ll_top_up = holder.getView(R.id.ll_top_up);
        pic.setText("￥" + item.getPaymentPrice());
        tv_pic.setText("到账" + item.getDiscountPrice());
        // Both branches set all three views, because a recycled holder keeps the activated state
        // it had for its previous item.
        if (item.isCheck()) {
            pic.setActivated(true);
            tv_pic.setActivated(true);
            ll_top_up.setActivated(true);
        } else {
            ll_top_up.setActivated(false);
            pic.setActivated(false);
            tv_pic.setActivated(false);

        }
    }
}
