/*
 * Binds service-order cards that show each order's schedule, number, amount, car, customer and
 * status, plus a nested list of the order's items. Groups of views are switched on and off by
 * status code. Tapping any nested item opens the order details screen for that card's order
 * number. The three action buttons are registered as child clicks, so the hosting screen handles
 * them through the adapter's item-child click listener. Holders are recycled, so every visibility
 * and star image is set on both branches of each check.
 */
package com.zenvotro.app.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.WaitServiceBean;
import com.zenvotro.app.ui.special.serving.ServingOrderDetailsActivity;

public class SpecialAdapter extends BaseQuickAdapter<WaitServiceBean, BaseViewHolder> {


    public SpecialAdapter() {
        super(R.layout.item_special_serving);
    }


    @Override
    protected void convert(BaseViewHolder holder, WaitServiceBean item) {

        // The title is the label followed by the date, start and end times. For example, date D,
        // start 09:00 and end 10:00 give "label D 09:00-10:00".
        holder.setText(R.id.tv_title, "期望到店时间：" + item.getSchedule_date() + " " + item.getSchedule_startime() + "-" + item.getSchedule_endtime())
                .setText(R.id.tv_order, item.getOrder_no())
                .setText(R.id.tv_price, "¥" + item.getOrder_amount())
                .setText(R.id.tv_car, item.getBrandname_detail())
                .setText(R.id.tv_nickname, item.getNickname())
                .setText(R.id.tv_phone, item.getPhone())
                .setText(R.id.tv_status, item.getStatus_name())
                .setText(R.id.tv_license_plate, item.getLicense_plate());

        // Empty or null remarks show "--" instead of a blank line.
        if (TextUtils.isEmpty(item.getRemarks())) {
            holder.setText(R.id.tv_remake, "--");
        } else {
            holder.setText(R.id.tv_remake, item.getRemarks());
        }


        // A new nested adapter and layout manager are created on every bind, replacing whatever
        // the recycled holder had before.
        StringAdapter auditingAdapter = new StringAdapter(R.layout.item_string2);
        RecyclerView mRecyclerView = holder.getView(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(auditingAdapter);
        auditingAdapter.setNewData(item.getItems());

        auditingAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Captures the item from this bind, so the tap opens the order this card was last
                // bound to.
                ServingOrderDetailsActivity.forward(mContext, item.getOrder_no());
            }
        });

        // In BaseViewHolder, setGone(id, true) makes the view visible and false makes it gone.
        // Status code 70 shows the title, customer, car, plate and action buttons and hides view9
        // and the four time fields. Any other code does the reverse.
        if (item.getStatus_code() == 70) {
            holder.setGone(R.id.tv_title, true);
            holder.setGone(R.id.tv_car_1, true);
            holder.setGone(R.id.tv_nickname, true);
            holder.setGone(R.id.tv_phone, true);
            holder.setGone(R.id.tv_car_2, true);
            holder.setGone(R.id.tv_license_plate, true);
            holder.setGone(R.id.tv_receipt, true);
            holder.setGone(R.id.tv_difference_price, true);
            holder.setGone(R.id.tv_completed, true);

            holder.setGone(R.id.view9, true);
            holder.setGone(R.id.tv_end_time,false);
            holder.setGone(R.id.tv_over_time,false);
            holder.setGone(R.id.tv_start_time,false);
            holder.setGone(R.id.tv_confirm_time,false);

        } else {

            holder.setGone(R.id.tv_title, false);
            holder.setGone(R.id.tv_car_1, false);
            holder.setGone(R.id.tv_nickname, false);
            holder.setGone(R.id.tv_phone, false);
            holder.setGone(R.id.tv_car_2, false);
            holder.setGone(R.id.tv_license_plate, false);
            holder.setGone(R.id.tv_receipt, false);
            holder.setGone(R.id.tv_difference_price, false);
            holder.setGone(R.id.tv_completed, false);

            holder.setGone(R.id.view9, false);
            holder.setGone(R.id.tv_end_time,true);
            holder.setGone(R.id.tv_over_time,true);
            holder.setGone(R.id.tv_start_time,true);
            holder.setGone(R.id.tv_confirm_time,true);

        }

        // Only status code 80 shows the ll rating block; every other code hides it.
        if (item.getStatus_code() == 80) {
            holder.setGone(R.id.ll, true);

            ImageView[] imageViews = {holder.getView(R.id.iv_star_1), holder.getView(R.id.iv_star_2), holder.getView(R.id.iv_star_3),
                    holder.getView(R.id.iv_star_4), holder.getView(R.id.iv_star_5)};

            // Each star is first reset to empty, then the first getIntegrated_nums stars are
            // filled. With a value of 3, stars 1 to 3 are filled and stars 4 and 5 stay empty.
            // Values above 5 fill all five; zero or less fills none.
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setImageResource(R.mipmap.icon_star_no);
                if (i < item.getIntegrated_nums()) {
                    imageViews[i].setImageResource(R.mipmap.icon_star_yes2);
                }
            }

        } else {
            holder.setGone(R.id.ll, false);
        }


        // Code 0 labels the button for topping up the difference, and codes 1 and 2 both label it
        // for viewing it. Other codes leave the text as it was last set.
        if (item.getGap_status_code() == 0) {
            holder.setText(R.id.tv_difference_price, "补差价");
        } else if (item.getGap_status_code() == 1) {
            holder.setText(R.id.tv_difference_price, "查看补差");
        } else if (item.getGap_status_code() == 2) {
            holder.setText(R.id.tv_difference_price, "查看补差");
        }


        holder.addOnClickListener(R.id.tv_completed)
                .addOnClickListener(R.id.tv_difference_price)
                .addOnClickListener(R.id.tv_receipt);


    }
}
