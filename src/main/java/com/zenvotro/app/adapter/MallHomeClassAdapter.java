/*
 * Binds category tabs on the mall home screen, highlighting the selected tab and showing a
 * more-arrow on only one tab.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MallHomeClassBean;

public class MallHomeClassAdapter extends BaseQuickAdapter<MallHomeClassBean, BaseViewHolder> {

    public MallHomeClassAdapter() {
        super(R.layout.item_online_city_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeClassBean item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        if (item.isSelect()) {
            tv_name.setBackgroundResource(R.drawable.online_city_style);
            tv_name.setTextColor(Color.parseColor("#ff00ccff"));
        } else {
            // Unselected tabs get a plain white background in place of the drawable.
            tv_name.setBackgroundColor(Color.WHITE);
            tv_name.setTextColor(Color.parseColor("#ff999999"));
        }
        tv_name.setText(item.getName());
        // The arrow shows only when the name equals the exact category label "分类"; any other name
        // hides it.
        helper.setGone(R.id.iv_more,item.getName().equals("分类"));
    }
}
