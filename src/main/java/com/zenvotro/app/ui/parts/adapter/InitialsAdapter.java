/*
 * Binds index strings into single-cell item_initials rows.
 */
package com.zenvotro.app.ui.parts.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;

import java.util.List;

public class InitialsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public InitialsAdapter(@Nullable List<String> data) {
        super(R.layout.item_initials, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Only the entry equal to that exact string is shown as its first character; any other
        // entry is shown unchanged. Because equals is called on the item, the list must not
        // contain null.
        if (item.equals("热门快递")) {
            helper.setText(R.id.tv_initials, "热");
        } else {
            helper.setText(R.id.tv_initials, item);
        }
    }
}
