/*
 * Binds each order bean to a row of item_order_cancel_layout. The row shows the real phone, the
 * technician's note, the type name, the project names one per line, the car type, the price and
 * the remark. After that, setStatus writes and colors the status label. convert runs each time a
 * row is bound, so every view in it is set for the current order.
 */
package com.zenvotro.app.ui.order.install;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.QueryMasterOrdersBean;

public class OrderCancelAdapter extends BaseQuickAdapter<QueryMasterOrdersBean, BaseViewHolder> {

    public OrderCancelAdapter() {
        super(R.layout.item_order_cancel_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMasterOrdersBean item) {
        TextView tvInstallProject = helper.getView(R.id.tv_install_project);
        TextView tvInstallDemo = helper.getView(R.id.tv_install_demo);
        TextView tvPreMoney = helper.getView(R.id.tv_pre_money);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        TextView tvLy = helper.getView(R.id.tv_ly);

        // setGone shows the real-phone row only when the number is non-empty. The text below is
        // still set every time, but stays hidden in that case.
        helper.setGone(R.id.ll_real_phone, !TextUtils.isEmpty(item.getJd_real_phone()));
        helper.setText(R.id.tv_real_phone, item.getJd_real_phone() + "(真实手机)");
        // A null or empty technician note shows a fixed placeholder instead of a blank line.
        if (TextUtils.isEmpty(item.getMaster_remark())) {
            helper.setText(R.id.tv_master_notes, "无");
        } else {
            helper.setText(R.id.tv_master_notes, item.getMaster_remark());
        }
        tvLy.setText(item.getTais_type_name());

        // Names go one per line with no trailing newline, so ["A", "B"] gives "A\nB". A null or
        // empty list clears the view's text.
        if (item.getProject_name() != null && item.getProject_name().size() > 0) {
            StringBuilder projectName = new StringBuilder();
            int len = item.getProject_name().size();
            for (int i = 0; i < len; i++) {
                if (i != (len - 1)) {
                    projectName.append(item.getProject_name().get(i));
                    projectName.append("\n");
                } else {
                    projectName.append(item.getProject_name().get(i));
                }
            }
            tvInstallProject.setText(projectName.toString());
        } else {
            tvInstallProject.setText("");
        }

        tvInstallDemo.setText(item.getCar_type());
        // The price is appended after the yuan sign in whatever string form getMaster_price
        // returns, with no formatting of its own.
        tvPreMoney.setText("¥" + item.getMaster_price());
        tvRemark.setText(item.getRemark());

        setStatus(helper, item);
    }

    /**
     * Sets the label text to the order state in every case, but changes the color only for four
     * exact states. The after-sales state is red and the other three share one blue. Any other
     * state leaves the current text color unchanged.
     */
    private void setStatus(BaseViewHolder helper, QueryMasterOrdersBean item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(item.getOrder_state());
        String orderStatus = item.getOrder_state();
        if (TextUtils.equals(orderStatus, "已预约")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        } else if (TextUtils.equals(orderStatus, "已完成")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        } else if (TextUtils.equals(orderStatus, "售后中")) {
            tvStatus.setTextColor(Color.RED);
        } else if (TextUtils.equals(orderStatus, "已取消")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        }
    }
}
