/*
 * Binds each in-progress offer to a row with parts, status, model, appointment text, price, owner,
 * masked phone and code. The code and end views report taps through the adapter's child-click
 * listener. The phone icon dials the owner directly from this adapter.
 */
package com.zenvotro.app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.OfferInProgress;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class OfferInProgressAdapter extends BaseQuickAdapter<OfferInProgress, BaseViewHolder> {


    public OfferInProgressAdapter() {
        super(R.layout.item_offer_in_progress);
    }

    @Override
    protected void convert(BaseViewHolder helper, OfferInProgress item) {
        String time;
        // Appointment way 1 shows its name text in "#ff5252" instead of a time. Every other way
        // shows the appointment time in "#393939". Both branches set a colour because recycled
        // rows keep their previous colour.
        if (item.getPo_appt_way() == 1) {
            time = item.getPo_appt_way_name();
            helper.setTextColor(R.id.tv_time, Color.parseColor("#ff5252"));
        } else {
            time = item.getPo_appt_time();
            helper.setTextColor(R.id.tv_time, Color.parseColor("#393939"));

        }
        helper.setText(R.id.tv_project, getProjectName(StringUtils.extraSp(item.getPo_parts_name())))
                .setText(R.id.tv_status, item.getPo_md_status())
                .setText(R.id.tv_car_mode, item.getPo_model())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_money, "￥" + item.getPrice())
                .setText(R.id.tv_owner, item.getNickname())
                .setText(R.id.tv_phone, StringUtils.phone(item.getPhone()))
                .setText(R.id.tv_code, item.getCode())
                .addOnClickListener(R.id.tv_code)
                .addOnClickListener(R.id.tv_end);

        // A new listener replaces the previous one on each bind, so it always uses the current
        // item. A null or empty phone number shows a toast. Otherwise ACTION_DIAL opens the dialer
        // with a tel: URI already filled in. It does not place the call, so no call permission is
        // needed.
        helper.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(item.getPhone())) {
                    ToastUtils.showShort("号码为空");
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + item.getPhone()));
                    mContext.startActivity(intent);
                }
            }
        });
    }


    /**
     * Turns comma-separated part names into one name per line. Null or empty input gives "".
     */
    private String getProjectName(String po_parts_name) {
        return TextUtils.isEmpty(po_parts_name) ? "" : po_parts_name.replace(",", "\n");
    }

}
