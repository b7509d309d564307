/*
 * Binds each coupon to one row: the amount, the minimum spend, the title, the formatted end time
 * and the explanation. It then styles the row according to the coupon's aging value.
 */
package com.zenvotro.app.ui.mine;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CouponDetailBean;
import com.zenvotro.app.utils.DateUtil;

import java.util.List;

/**
 * Function:优惠券适配器
 */
public class CouponAdapter extends BaseQuickAdapter<CouponDetailBean, BaseViewHolder> {

    /**
     * One row layout serves all three tabs, and only the aging branch in convert changes how a row
     * looks.
     */
    public CouponAdapter(@Nullable List<CouponDetailBean> data) {
        super(R.layout.item_coupon_used, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponDetailBean item) {
        helper.setText(R.id.coupon_money_tv, item.getR_money()+"元");
        helper.setText(R.id.can_full_tv, "满"+item.getR_can_full()+"元可用");
        helper.setText(R.id.coupon_title, item.getR_title());
        helper.setText(R.id.coupon_end_time, "截止时间："+ DateUtil.newInstance().getCurrentDateFormatDefult(item.getR_end_time()));
        helper.setText(R.id.coupon_description, "说明："+item.getR_explain());
        // aging is written by the fragment that loaded the list, so it is "used", "normal" or
        // "stale". Because rows are recycled, each branch sets the background and the status
        // layout again. Any other value leaves them as the previous item set them, and a null
        // aging would throw on equals.
        if (item.getAging().equals("used")){//已使用
            helper.getView(R.id.coupon_money_layout).setBackgroundResource(R.color.color_D2D2D2);
            helper.getView(R.id.coupon_status_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.coupon_used_iv).setVisibility(View.VISIBLE);
            helper.setText(R.id.coupon_status_tv, "已使用");
        }else if (item.getAging().equals("normal")){//未使用
            helper.getView(R.id.coupon_money_layout).setBackgroundResource(R.color.color_FFB200);
            // The whole status layout is hidden, so coupon_used_iv does not need to be reset here.
            helper.getView(R.id.coupon_status_layout).setVisibility(View.GONE);
        }else if (item.getAging().equals("stale")){//已过期
            helper.getView(R.id.coupon_money_layout).setBackgroundResource(R.color.color_D2D2D2);
            helper.getView(R.id.coupon_status_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.coupon_used_iv).setVisibility(View.GONE);
            helper.setText(R.id.coupon_status_tv, "已过期");
        }

    }
}
