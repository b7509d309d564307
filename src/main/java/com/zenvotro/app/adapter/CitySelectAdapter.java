/*
 * Renders a city list that mixes section-title rows (type 1) and city rows (type 0), each with its
 * own layout. City rows show the area name, in a highlight colour when the bean is marked local.
 * After setKey gives a non-null key, the city text is replaced by a spanned copy whose first
 * key.length() characters are coloured.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CitySelectBean;

public class CitySelectAdapter extends BaseMultiItemQuickAdapter<CitySelectBean, BaseViewHolder> {

    public CitySelectAdapter() {
        // Starts with no data. Both item types are registered before any row is bound, so each
        // type finds its layout.
        super(null);
        addItemType(1, R.layout.item_city_select_tiitle);
        addItemType(0, R.layout.item_city_select_city);

    }

    /**
     * Null means no highlighting is applied.
     */
    private String key;

    public void setKey(String key) {
        this.key = key;
    }

    @Override
    protected void convert(BaseViewHolder helper, CitySelectBean item) {
        String cityName = item.getAreaname();
        TextView tv_city = helper.getView(R.id.tv_city);

        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_city, cityName);
            if (item.isLocal()) {
                tv_city.setTextColor(Color.parseColor("#2ED5FF"));
            } else {
                tv_city.setTextColor(Color.parseColor("#393939"));
            }
        } else {
            helper.setText(R.id.tv_title, item.getSort());
        }
        // The span length comes from the key alone, not from a search in the name. For example,
        // key "Sh" colours the first two characters of whatever name is shown.
        if (key != null){
            // highlight the leading part of the name matching the search key
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(cityName);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#2ED5FF"));
            builder.setSpan(colorSpan, 0, key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_city.setText(builder);

        }

    }
}
