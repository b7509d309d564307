/*
 * Binds each cancelled-offer record to one list row. The row shows the part names one per line,
 * the status, the car model, the reason and the refund time. The status colour is then chosen from
 * the status value, and one value also has its text replaced, so the colour step has to run after
 * the plain text is set.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CancelOfferBean;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class OfferCancelAdapter extends BaseQuickAdapter<CancelOfferBean, BaseViewHolder> {


    public OfferCancelAdapter() {
        super(R.layout.item_offer_cancel);
    }

    @Override
    protected void convert(BaseViewHolder helper, CancelOfferBean item) {
        String po_md_status = item.getPo_md_status();

        helper.setText(R.id.tv_project, getProjectName(StringUtils.extraSp(item.getPo_parts_name())))
                .setText(R.id.tv_status, po_md_status)
                .setText(R.id.tv_car_mode, item.getPo_model())
                .setText(R.id.tv_reason, item.getPo_return_des())
                .setText(R.id.tv_time, item.getPo_refund_passtime());

        // For this status the raw text set above is overwritten with a different label in
        // "#ff5252". TextUtils.equals accepts null, so a missing status never throws here.
        if (TextUtils.equals("待取消", po_md_status)) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#ff5252"))
                    .setText(R.id.tv_status, "待处理");
        } else {
            // Two status values share "#2ED5FF". Any other value, including null, falls through to
            // "#ff5252". The colour is set on every bind because recycled rows keep their last
            // colour.
            if (TextUtils.equals("已取消", po_md_status)) {
                helper.setTextColor(R.id.tv_status, Color.parseColor("#2ED5FF"));
            } else if (TextUtils.equals("取消中", po_md_status)) {
                helper.setTextColor(R.id.tv_status, Color.parseColor("#2ED5FF"));
            } else {
                helper.setTextColor(R.id.tv_status, Color.parseColor("#ff5252"));
            }
        }
    }


    /**
     * Commas in the joined part names become line breaks, so "a,b" shows as "a" over "b". A null
     * or empty name gives "".
     */
    private String getProjectName(String po_parts_name) {
        return TextUtils.isEmpty(po_parts_name) ? "" : po_parts_name.replace(",", "\n");
    }

}
