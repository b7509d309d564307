/*
 * Binds quality requirement options into view_commit_ask_pz chips. Selected options are drawn with
 * a blue outline and blue text, and the rest with a grey outline and grey text.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.QualityReqDesBean;

public class QualityAdapter extends BaseQuickAdapter<QualityReqDesBean, BaseViewHolder> {
    public QualityAdapter() {
        super(R.layout.view_commit_ask_pz);
    }

    @Override
    protected void convert(BaseViewHolder helper, QualityReqDesBean item) {
        // Both states set the background and the color on every bind, so recycled chips never keep
        // a stale style.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.tv, R.drawable.shape_blue_line_20);
            helper.setTextColor(R.id.tv, Color.parseColor("#2ED5FF"));
        } else {
            helper.setBackgroundRes(R.id.tv, R.drawable.shape_gray_line_20);
            helper.setTextColor(R.id.tv, Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv, item.getName());
    }
}
