/*
 * Binds a pending-quote row: project names one per line, status text, car model, the count of
 * suppliers who quoted, and a tv_add button whose clicks go to the adapter's child-click listener.
 * The status string picks the status color and whether linear_bottom shows.
 */
package com.zenvotro.app.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.WaitOfferListBean;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

public class OfferWaitAdapter extends BaseQuickAdapter<WaitOfferListBean, BaseViewHolder> {
    public OfferWaitAdapter() {
        super(R.layout.item_offer_wait);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitOfferListBean item) {
        helper.setText(R.id.tv_project, getProjectName(StringUtils.extraSp(item.getPo_parts_name()))).
                setText(R.id.tv_status, item.getPo_md_status()).
                setText(R.id.tv_car_mode, item.getPo_model()).
                setText(R.id.tv_number, "已有" + item.getThird_party_num() + "个配件商报价").
                addOnClickListener(R.id.tv_add);
        TextView tvAdd = helper.getView(R.id.tv_add);
        // An empty or null countdown leaves the plain prompt; otherwise the countdown text is
        // appended directly after it.
        if (TextUtils.isEmpty(item.getCount_down())) {
            tvAdd.setText("点击填写报价");
        } else {
            tvAdd.setText("点击填写报价"+item.getCount_down());
        }

        // "询价中", "已报价" and "已付款" all hide linear_bottom and differ only in color. Any other
        // status, including null, shows linear_bottom and uses red.
        if (TextUtils.equals(item.getPo_md_status(), "询价中")) {
            helper.setGone(R.id.linear_bottom, false).setTextColor(R.id.tv_status, Color.parseColor("#FFCACA"));
        } else if (TextUtils.equals(item.getPo_md_status(), "已报价") || TextUtils.equals(item.getPo_md_status(), "已付款")) {
            helper.setGone(R.id.linear_bottom, false).setTextColor(R.id.tv_status, Color.parseColor("#2ED5FF"));
        } else {
            helper.setGone(R.id.linear_bottom, true).setTextColor(R.id.tv_status, Color.parseColor("#ff5252"));
        }
    }

    /**
     * Puts comma-separated names on separate lines, e.g. "A,B" becomes "A\nB". Empty or null input
     * gives "". Only ASCII commas are replaced.
     */
    private String getProjectName(String project_name) {
        if (TextUtils.isEmpty(project_name)) {
            return "";
        }
        if (project_name.contains(",")) {
            project_name = project_name.replace(",", "\n");
        }
        return project_name;
    }
}
