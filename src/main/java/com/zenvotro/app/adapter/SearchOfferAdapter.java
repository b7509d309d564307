/*
 * Shows one list of offers in four states, each bound from a different bean wrapped in
 * SearchOfferBean: item type 1 is waiting for a quote, 2 in progress, 3 completed and 4 cancelled,
 * each with its own layout. convert dispatches on the type to one bind method, and every bind
 * fills the shared project, status and model fields, with the part names put one per line by
 * getProjectName. Waiting and in-progress rows expose buttons through the adapter's child-click
 * callback, while the phone icon on in-progress rows opens the dialer directly.
 */
package com.zenvotro.app.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.CancelOfferBean;
import com.zenvotro.app.bean.CompletedOfferBean;
import com.zenvotro.app.bean.OfferInProgress;
import com.zenvotro.app.bean.SearchOfferBean;
import com.zenvotro.app.bean.WaitOfferListBean;
import com.zenvotro.app.utils.DateUtil;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class SearchOfferAdapter extends BaseMultiItemQuickAdapter<SearchOfferBean, BaseViewHolder> {
    public SearchOfferAdapter() {
        // Passes null as the initial data; the four addItemType calls map type numbers to layouts,
        // and convert handles the same four numbers and binds nothing for any other type.
        super(null);
        addItemType(1, R.layout.item_offer_wait);
        addItemType(2, R.layout.item_offer_in_progress);
        addItemType(3, R.layout.item_offer_completed);
        addItemType(4, R.layout.item_offer_cancel);
    }


    @Override
    protected void convert(BaseViewHolder holder, SearchOfferBean item) {
        if (item.getItemType() == 1) {
            bingWait(holder, item.getWaitBean());
        } else if (item.getItemType() == 2) {
            bindGoing(holder, item.getGoingBean());
        } else if (item.getItemType() == 3) {
            bindComplete(holder, item.getCompleteBean());
        } else if (item.getItemType() == 4) {
            bindCancel(holder, item.getCancelBean());
        }
    }

//待报价
    private void bingWait(BaseViewHolder holder, WaitOfferListBean bean) {

        holder.setText(R.id.tv_project,getProjectName(StringUtils.extraSp(bean.getPo_parts_name())))
                .setText(R.id.tv_status,bean.getPo_md_status())
                .setText(R.id.tv_car_mode,bean.getPo_model())
                .setText(R.id.tv_number,"已有"+bean.getThird_party_num()+"个配件商报价")

                .addOnClickListener(R.id.tv_add);
        TextView textView = holder.getView(R.id.tv_add);

        // An empty or null countdown means the quote window has passed, so the button shows the
        // timed-out text on grey; otherwise it is red with the countdown appended to its label.
        if (TextUtils.isEmpty(bean.getCount_down())) {
            textView.setText("报价已超时");
            textView.setBackgroundColor(Color.parseColor("#bcbcbc"));
        } else {
            textView.setBackgroundColor(Color.parseColor("#FF5252"));
            textView.setText("点击填写报价" + bean.getCount_down());
        }
        // Only the exact status "已报价" shows the bottom bar and colours the status blue; every
        // other status hides the bar and colours the status red.
        if (TextUtils.equals(bean.getPo_md_status(), "已报价")) {
            holder.setGone(R.id.linear_bottom, false)
                .setTextColor(R.id.tv_status, Color.parseColor("#2ED5FF"));
        } else {
            holder.setGone(R.id.linear_bottom, true)
                .setTextColor(R.id.tv_status, Color.parseColor("#ff5252"));
        }
    }

    /**
     * Returns "" for null or empty input, otherwise puts each comma-separated name on its own
     * line, e.g. "brake pad,filter" becomes "brake pad\nfilter".
     */
    private String getProjectName(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }

        return name.replace(",", "\n");
    }
//进行中
    private void bindGoing(BaseViewHolder holder, OfferInProgress item) {
        String time;
        // Appointment way 1 shows the way's name in red in place of a time; any other way shows
        // the appointment time in dark grey.
        if (item.getPo_appt_way() == 1) {
            time = item.getPo_appt_way_name();
            holder.setTextColor(R.id.tv_time, Color.parseColor("#ff5252"));
        } else {
            time = item.getPo_appt_time();
            holder.setTextColor(R.id.tv_time, Color.parseColor("#393939"));
        }
        holder.setText(R.id.tv_project,getProjectName(StringUtils.extraSp(item.getPo_parts_name())))
                .setText(R.id.tv_status,item.getPo_md_status())
                .setText(R.id.tv_car_mode,item.getPo_model())
                .setText(R.id.tv_time, time)
                .setText(R.id.tv_money, "￥"+item.getPrice())
                .setText(R.id.tv_owner, item.getNickname())
                .setText(R.id.tv_phone,item.getPhone())
                .setText(R.id.tv_code,item.getCode()).addOnClickListener(R.id.tv_code)
                .addOnClickListener(R.id.tv_end);
        holder.getView(R.id.iv_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty number shows a short toast instead of starting the dialer; ACTION_DIAL
                // opens the dialer with the number filled in and does not place the call.
                if (TextUtils.isEmpty(item.getPhone())){
                    ToastUtils.showShort("号码为空");
                }else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:" + item.getPhone()));
                    mContext.startActivity(intent);
                }
            }
        });
    }
//已完成
    private void bindComplete(BaseViewHolder holder, CompletedOfferBean bean) {
        holder.setText(R.id.tv_project,getProjectName(StringUtils.extraSp(bean.getPo_parts_name())))
                .setText(R.id.tv_status,bean.getPo_md_status())
                .setText(R.id.tv_car_mode,bean.getPo_model())
                .setText(R.id.tv_content, TextUtils.isEmpty(bean.getCs_comment()) ? "此用户暂未填写评价" : bean.getCs_comment())
                .setText(R.id.tv_complete_date,DateUtil.newInstance().getDateFormatDefult(bean.getCode_time()));

        ImageView iv1 = (ImageView) holder.getView(R.id.iv_star_1);
        ImageView iv2 = (ImageView) holder.getView(R.id.iv_star_2);
        ImageView iv3 = (ImageView) holder.getView(R.id.iv_star_3);
        ImageView iv4 = (ImageView) holder.getView(R.id.iv_star_4);
        ImageView iv5 = (ImageView) holder.getView(R.id.iv_star_5);

        ImageView[] ivs = new ImageView[]{iv1, iv2, iv3, iv4, iv5};
        // The first n of the five stars are filled and the rest left empty, e.g. n = 3 fills stars
        // 1 to 3; n of 0 or below fills none and above 5 fills all five.
        int n = bean.getCs();
        for (int i = 0, j = ivs.length; i < j; i++) {
            // Each star is reset to empty first so a reused view does not keep filled stars from
            // an earlier row.
            ivs[i].setImageResource(R.mipmap.icon_star_no);
            if (i < n) {
                ivs[i].setImageResource(R.mipmap.icon_star_yes);
            }
        }
    }
//已取消
    private void bindCancel(BaseViewHolder holder, CancelOfferBean bean) {
        holder.setText(R.id.tv_project,getProjectName(StringUtils.extraSp(bean.getPo_parts_name())))
                .setText(R.id.tv_status,bean.getPo_md_status())
                .setText(R.id.tv_car_mode,bean.getPo_model())
                .setText(R.id.tv_reason,bean.getPo_return_des())
                .setText(R.id.tv_time,bean.getPo_refund_passtime());
    }
}
