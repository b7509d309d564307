/*
 * Shows AMap input tips. The search key is highlighted inside each tip's name through MyTextView,
 * and the district is shown below the name when one exists.
 */
package com.zenvotro.app.adapter;

import android.text.TextUtils;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.ui.ask.MyTextView;

public class MapTipAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {

    private String key;

    public MapTipAdapter() {
        super(R.layout.item_map);
    }

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        MyTextView myTextview = helper.getView(R.id.tv_name);
        helper.setText(R.id.tv_details, item.getDistrict());
        // The name is written only when a key is set. With a null or empty key, tv_name keeps its
        // previous text, so setKey needs to run before the list is filled or refreshed.
        if (!TextUtils.isEmpty(key)) {
            myTextview.setSpecifiedTextsColor(item.getName(), key);
        }
        // An empty district hides the detail line; otherwise the line is shown and its text set.
        if (TextUtils.isEmpty(item.getDistrict())) {
            helper.setGone(R.id.tv_details, false);
        } else {
            helper.setGone(R.id.tv_details, true);
            helper.setText(R.id.tv_details, item.getDistrict());
        }
    }

}
