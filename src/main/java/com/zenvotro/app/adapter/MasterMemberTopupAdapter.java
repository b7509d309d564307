/*
 * Binds each membership-advantage entry to a pill-shaped title whose look follows the entry's
 * select flag.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.MasterMemberTopupBean;

public class MasterMemberTopupAdapter extends BaseQuickAdapter<MasterMemberTopupBean.MemberAdvantageDTO, BaseViewHolder> {

    public MasterMemberTopupAdapter() {
        super(R.layout.item_master_vip);
    }

    @Override
    protected void convert(BaseViewHolder mHolder, MasterMemberTopupBean.MemberAdvantageDTO bean) {

        TextView tvName = mHolder.getView(R.id.tv_name);
        tvName.setText(bean.getTitle());
        // The adapter never changes isSelect itself; the caller flips the flag and refreshes the
        // adapter so this branch runs again: selected shows blue with white text, unselected shows
        // white with grey text.
        if (bean.isSelect()) {
            tvName.setBackgroundResource(R.drawable.shape_blue_20);
            tvName.setTextColor(Color.WHITE);
        } else {
            tvName.setBackgroundResource(R.drawable.shape_white_20);
            tvName.setTextColor(Color.parseColor("#999999"));
        }
    }
}
