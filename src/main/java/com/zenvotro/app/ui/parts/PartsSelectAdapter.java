/*
 * Binds each part row to the item layout: a name with "<br>" removed, the reference number, and
 * the OEM number and the two inquiry buttons when the row has part numbers. Clicks on the buttons
 * and on the row root are reported as child clicks to whatever listener the owning screen
 * attaches.
 */
package com.zenvotro.app.ui.parts;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.PartDataRowBean;

import java.util.List;

public class PartsSelectAdapter extends BaseQuickAdapter<PartDataRowBean, BaseViewHolder> {

    public PartsSelectAdapter(@Nullable List<PartDataRowBean> data) {
        super(R.layout.item_parts_select_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartDataRowBean item) {
        if (!TextUtils.isEmpty(item.getDescription())) {
            // Every "<br>" is removed, so "A<br>B" is shown as "AB"; an empty description shows an
            // empty name.
            if (item.getDescription().contains("<br>")) {
                helper.setText(R.id.tv_name, item.getDescription().replaceAll("<br>", ""));
            } else {
                helper.setText(R.id.tv_name, item.getDescription());
            }
        } else {
            helper.setText(R.id.tv_name, "");
        }
        helper.setText(R.id.tv_location_name, "配件编号:" + item.getRefernum());
        TextView tv_add_wait_ask_price = helper.getView(R.id.tv_add_wait_ask_price);
        TextView tv_ask_price_now = helper.getView(R.id.tv_ask_price_now);
        // Rows without part numbers hide the OEM text and both buttons, and their buttons get no
        // click registration.
        if (item.getPartnum() != null && item.getPartnum().size() > 0) {
            helper.setText(R.id.tv_ome, "OEM号:" + item.getPartnum().get(0));
            // The flag of setGone is the visibility: true shows the view, false makes it GONE.
            helper.setGone(R.id.tv_ome, true);
            tv_add_wait_ask_price.setVisibility(View.VISIBLE);
            tv_ask_price_now.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getPrice())) {
                // Without a price only the label is shown, with nothing after the currency sign's
                // place.
                helper.setText(R.id.tv_price, "4S店价格:￥" + item.getPrice());
            } else {
                helper.setText(R.id.tv_price, "4S店价格:");
            }
            helper.addOnClickListener(R.id.tv_add_wait_ask_price);
            helper.addOnClickListener(R.id.tv_ask_price_now);
        } else {
            helper.setGone(R.id.tv_ome, false);
            tv_add_wait_ask_price.setVisibility(View.GONE);
            tv_ask_price_now.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getPrice())) {
                helper.setText(R.id.tv_price, "4S店价格:￥" + item.getPrice());
            } else {
                helper.setText(R.id.tv_price, "4S店价格:");
            }
        }
        // The root click is registered for every row; the activity's switch has no case for it, so
        // it falls to default.
        helper.addOnClickListener(R.id.ll_root);
    }
}
