/*
 * Renders coupon cards for one list tab chosen by the constructor's type: 3 labels the action 已失效
 * (expired), 2 labels it 已使用 (used), and anything else 立即使用 (use now). A separate isUsed flag, set
 * through setUsed, switches cards to the greyed backgrounds and a dimmed action. Otherwise the
 * card colour depends on whether r_classify contains "party". Taps on tv_use are reported through
 * the adapter's child-click listener.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CouponListBean;
import com.zenvotro.app.utils.DateUtil;

public class CouponListAdapter extends BaseQuickAdapter<CouponListBean, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime; it affects only the action label.
     */
    private int mType;
    private boolean isUsed = false;

    public CouponListAdapter(int type) {
        super(R.layout.item_coupon_list);
        mType = type;
    }

    /**
     * Read in convert, so the change shows on rows bound after this call.
     */
    public void setUsed(boolean used) {
        isUsed = used;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponListBean item) {
        helper.setText(R.id.r_money, item.getR_money() + "")
                .setText(R.id.r_title, item.getR_title())
                .setText(R.id.time, DateUtil.newInstance().getYHJDate(item.getR_start_time(), item.getR_end_time()))
                .setText(R.id.r_explain, item.getR_explain())
                .addOnClickListener(R.id.tv_use);
        if (mType == 3) {
            helper.setText(R.id.tv_use, "已失效");
        } else if (mType == 2) {
            helper.setText(R.id.tv_use, "已使用");
        } else {
            helper.setText(R.id.tv_use, "立即使用");
        }
        LinearLayout linearContent = helper.getView(R.id.linear_coupon_lift);
        LinearLayout linearContentRight = helper.getView(R.id.linear_coupon_right);
        if (isUsed) {//灰色
            linearContent.setBackgroundResource(0);
            linearContentRight.setBackgroundResource(0);
            linearContent.setBackgroundResource(R.mipmap.icon_coupon_invalidation);
            linearContentRight.setBackgroundResource(R.mipmap.icon_coupon_white);
            helper.setTextColor(R.id.r_money, Color.parseColor("#D8BE98"))
                    .setTextColor(R.id.tv_symbol, Color.parseColor("#D8BE98"))
                    .setAlpha(R.id.tv_use,0.3f);

        } else {
            // getR_classify() is used with no null check, so every bean bound while isUsed is
            // false needs a classify value. A value containing "party" gets the yellow card with a
            // white action; all others get the blue card.
            if (item.getR_classify().contains("party")) {//黄色券
                linearContent.setBackgroundResource(R.mipmap.icon_coupon_yellow);
                linearContentRight.setBackgroundResource(R.mipmap.icon_coupon_white);
                helper.setTextColor(R.id.tv_use, Color.WHITE);
            } else {//蓝色券
                linearContent.setBackgroundResource(R.mipmap.icon_coupon_blue);
                linearContentRight.setBackgroundResource(R.mipmap.icon_coupon_white);
                helper.setTextColor(R.id.tv_use, Color.parseColor("#2ED5FF"));
                // Only the blue branch clears linear_content's background.
                helper.setBackgroundRes(R.id.linear_content,0);

            }
        }

    }
}
