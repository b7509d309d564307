/*
 * Shows a list of strings in a RecyclerView, one row per string, by writing each string into a
 * TextView.
 */
package com.zenvotro.app.bean;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

import java.util.List;

public class FeeTwentyPercentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public FeeTwentyPercentAdapter(@Nullable List<String> data) {
        super(R.layout.item_fee_twenty_percent_layout, data);
    }

    /**
     * Called for each row being bound; puts the item text into tv_content of
     * item_fee_twenty_percent_layout.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ((TextView) helper.getView(R.id.tv_content)).setText(item);
    }
}
