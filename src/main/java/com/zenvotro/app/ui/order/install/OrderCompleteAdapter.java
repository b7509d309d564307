/*
 * Binds each order bean to a row of item_order_complete_layout. The row shows the phone, the
 * technician's note, the type name, the project names, the car type, the price and the completion
 * time. It also shows five stars filled up to the appraisal grade, plus the appraisal text.
 * Because RecyclerView reuses row views, every branch sets each star and text view for the current
 * order. setStatus then writes and colors the status label.
 */
package com.zenvotro.app.ui.order.install;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.QueryMasterOrdersBean;

public class OrderCompleteAdapter extends BaseQuickAdapter<QueryMasterOrdersBean, BaseViewHolder> {

    public OrderCompleteAdapter() {
        super(R.layout.item_order_complete_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMasterOrdersBean item) {
        TextView tvInstallProject = helper.getView(R.id.tv_install_project);
        TextView tvInstallDemo = helper.getView(R.id.tv_install_demo);
        TextView tvPreMoney = helper.getView(R.id.tv_pre_money);
        TextView tvCompleteDate = helper.getView(R.id.tv_complete_date);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView tvLy = helper.getView(R.id.tv_ly);

        // The real-phone row is visible only when the number is non-empty; setGone takes a
        // visibility flag, not a gone flag.
        helper.setGone(R.id.ll_real_phone, !TextUtils.isEmpty(item.getJd_real_phone()));
        helper.setText(R.id.tv_real_phone, item.getJd_real_phone() + "(真实手机)");
        // A null or empty technician note is replaced by a fixed placeholder.
        if (TextUtils.isEmpty(item.getMaster_remark())) {
            helper.setText(R.id.tv_master_notes, "无");
        } else {
            helper.setText(R.id.tv_master_notes, item.getMaster_remark());
        }
        tvLy.setText(item.getTais_type_name());

        // One name per line with no trailing newline, so ["A", "B"] becomes "A\nB". A null or
        // empty list clears the text.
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
        // The yuan sign is prefixed to the price exactly as getMaster_price renders it.
        tvPreMoney.setText("¥" + item.getMaster_price());
        // Completion time is shown as returned by getComplete_time2, with no parsing or formatting
        // here.
        tvCompleteDate.setText(item.getComplete_time2());

        ImageView imgStar1 = helper.getView(R.id.iv_star_1);
        ImageView imgStar2 = helper.getView(R.id.iv_star_2);
        ImageView imgStar3 = helper.getView(R.id.iv_star_3);
        ImageView imgStar4 = helper.getView(R.id.iv_star_4);
        ImageView imgStar5 = helper.getView(R.id.iv_star_5);
        // The array order fixes the star index, so arrays[i] is star number i + 1 and the grade
        // comparison below fills them from the left.
        ImageView[] arrays = {imgStar1, imgStar2, imgStar3, imgStar4, imgStar5};

        QueryMasterOrdersBean.AppraiseBean appraise = item.getAppraise();
        // Without an appraisal, all stars are shown empty and the review text is cleared.
        if (appraise != null) {
            // Example: a grade of 3 fills indexes 0 to 2 and leaves 3 and 4 empty. A grade of 0 or
            // less fills none, and 5 or more fills all five.
            int star = appraise.getGrade();
            for (int i = 0; i < arrays.length; i++) {
                ImageView star_img = arrays[i];
                // Each star is reset to empty first, so a filled star from a previously bound
                // order cannot remain on a reused row.
                star_img.setImageResource(R.mipmap.icon_star_no);
                if (i < star) {
                    star_img.setImageResource(R.mipmap.icon_star_yes);
                }
            }
            String evaluate = appraise.getContent();
            // A missing or empty appraisal text shows a fixed placeholder, so the area is never
            // blank when an appraisal exists.
            if (TextUtils.isEmpty(evaluate)) {
                evaluate = "此用户暂未填写评价";
            }
            tvContent.setText(evaluate);
        } else {
            // With no appraisal, every star is set to empty and the text is cleared, so nothing
            // carries over from a reused row.
            for (ImageView star_img : arrays) {
                star_img.setImageResource(R.mipmap.icon_star_no);
            }
            tvContent.setText("");
        }

        setStatus(helper, item);
    }

    /**
     * Always writes the state as the label text. Only four exact states recolor it: the
     * after-sales state gets a red hex color and the other three share one blue. Other states keep
     * the current color.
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
            tvStatus.setTextColor(Color.parseColor("#FF5252"));
        } else if (TextUtils.equals(orderStatus, "已取消")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        }
    }
}
