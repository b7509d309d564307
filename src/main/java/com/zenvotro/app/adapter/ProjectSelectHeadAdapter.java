/*
 * Binds category tabs into item_project_select_head rows. The selected tab gets a white
 * background, blue bold text and the "on" price-set icon; the others get a grey background and
 * black text. Two badges reflect checked_num against total.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.HomeStairOneBean;

public class ProjectSelectHeadAdapter extends BaseQuickAdapter<HomeStairOneBean.DataBean, BaseViewHolder> {

    public ProjectSelectHeadAdapter() {
        super(R.layout.item_project_select_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeStairOneBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getBrief_name());
        // Fetched so the code can toggle fake bold on its Paint. Both branches set it, since
        // recycled rows would otherwise keep the previous item's weight.
        TextView tv_name = helper.getView(R.id.tv_name);

        if (item.isSelect()) {
            helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#FFFFFF"))
                    .setTextColor(R.id.tv_name, Color.parseColor("#2ED5FF"));
            helper.setBackgroundRes(R.id.iv_price_set, R.mipmap.icon_price_set_on);
            tv_name.getPaint().setFakeBoldText(true);
        } else {
            helper.setBackgroundColor(R.id.tv_name, Color.parseColor("#F1F1F1"))
                    .setTextColor(R.id.tv_name, Color.parseColor("#000000"));
            helper.setBackgroundRes(R.id.iv_price_set, R.mipmap.icon_price_set_in);
            tv_name.getPaint().setFakeBoldText(false);
        }

        // The price-set icon is visible only when is_maintain is 1; its background is still
        // switched above even while hidden.
        helper.setGone(R.id.iv_price_set, item.getIs_maintain() == 1);

        // Badges: with 0 checked, both are hidden. When all are checked, for example 5 of 5, "5"
        // and tv_all are shown. When some are checked, for example 3 of 5, "3" is shown and tv_all
        // is hidden.
        if (item.getChecked_num() == 0) {
            helper.setGone(R.id.tv_number, false);
            helper.setGone(R.id.tv_all, false);
        } else {
            if (item.getChecked_num() == item.getTotal()) {
                helper.setGone(R.id.tv_number, true);
                helper.setText(R.id.tv_number, String.valueOf(item.getChecked_num()));
                helper.setGone(R.id.tv_all, true);
            } else {
                helper.setGone(R.id.tv_all, false);
                helper.setGone(R.id.tv_number, true);
                helper.setText(R.id.tv_number, String.valueOf(item.getChecked_num()));
            }
        }

    }
}
