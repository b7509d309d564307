/*
 * Binds a search chip whose background and text color follow the item's select flag. The iv_more
 * arrow shows only on the "更多" entry.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OnlineCitySearchBean;

public class OnlineCitySearchAdapter extends BaseQuickAdapter<OnlineCitySearchBean, BaseViewHolder> {
    public OnlineCitySearchAdapter() {
        super(R.layout.item_online_city_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, OnlineCitySearchBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        // Both branches set the background and the text color, so a recycled chip never keeps the
        // selected style of an earlier item.
        if (item.isSelect()) {
            tvName.setBackgroundResource(R.drawable.online_city_style);
            tvName.setTextColor(Color.parseColor("#ff00ccff"));
        } else {
            tvName.setBackgroundColor(Color.WHITE);
            tvName.setTextColor(Color.parseColor("#ff999999"));
        }
        tvName.setText(item.getName());
        // iv_more is visible only when the name equals "更多" exactly; setGone's second argument is
        // the visibility. A null name would not reach this check, because equals is called on it.
        helper.setGone(R.id.iv_more, item.getName().equals("更多"));
    }
}
