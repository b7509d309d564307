/*
 * Binds each master order to an after-sale list row. A row shows contact numbers, the master's
 * remark, the project names, car type, price and completion time. It also shows a five-star rating
 * with its text and a coloured status label. The phone area is registered as a child click target,
 * so the list's owner handles taps on it.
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

import java.util.List;

public class OrderAfterSaledAdapter extends BaseQuickAdapter<QueryMasterOrdersBean, BaseViewHolder> {

    public OrderAfterSaledAdapter() {
        super(R.layout.item_order_after_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, QueryMasterOrdersBean item) {
        TextView tvInstallProject = helper.getView(R.id.tv_install_project);
        TextView tvInstallDemo = helper.getView(R.id.tv_install_demo);
        TextView tvPreMoney = helper.getView(R.id.tv_pre_money);
        TextView tvCompleteDate = helper.getView(R.id.tv_complete_date);
        TextView mTvPhone = helper.getView(R.id.tv_phone);
        TextView tvContent = helper.getView(R.id.tv_content);
        TextView ly = helper.getView(R.id.tv_ly);

        //显示真实号码
        helper.setGone(R.id.ll_real_phone, !TextUtils.isEmpty(item.getJd_real_phone()));
        // The row's visibility follows whether a real number is present, but its text is set
        // either way.
        helper.setText(R.id.tv_real_phone, item.getJd_real_phone() + "(真实手机)");
        //师傅备注
        if (TextUtils.isEmpty(item.getMaster_remark())) {
            helper.setText(R.id.tv_master_notes, "无");
        } else {
            helper.setText(R.id.tv_master_notes, item.getMaster_remark());
        }
        ly.setText(item.getTais_type_name());

        // Joins the names with newlines and no trailing newline, e.g. ["A","B"] gives "A\nB". A
        // null or empty list clears the text.
        List<String> project_name = item.getProject_name();
        if (project_name != null && item.getProject_name().size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = item.getProject_name().size();
            for (int i = 0; i < size; i++) {
                if (i != size - 1) {
                    stringBuilder.append(item.getProject_name().get(i));
                    stringBuilder.append("\n");
                } else {
                    stringBuilder.append(item.getProject_name().get(i));
                }
            }
            tvInstallProject.setText(stringBuilder.toString());
        } else {
            tvInstallProject.setText("");
        }

        tvInstallDemo.setText(item.getCar_type());
        tvPreMoney.setText("¥" + String.valueOf(item.getMaster_price()));
        tvCompleteDate.setText(item.getComplete_time2());
        // Order types whose name contains "POP" show a fixed protected-number message instead of
        // the phone number.
        if (item.getTais_type_name().contains("POP")) {
            mTvPhone.setText("号码保护中，可以直接点击拨打");
        } else {
            mTvPhone.setText(item.getPhone());
        }

        ImageView iv1 = helper.getView(R.id.iv_star_1);
        ImageView iv2 = helper.getView(R.id.iv_star_2);
        ImageView iv3 = helper.getView(R.id.iv_star_3);
        ImageView iv4 = helper.getView(R.id.iv_star_4);
        ImageView iv5 = helper.getView(R.id.iv_star_5);
        ImageView[] ivs = {iv1, iv2, iv3, iv4, iv5};
        QueryMasterOrdersBean.AppraiseBean appraise = item.getAppraise();
        if (appraise != null) {//评价
            int grade = appraise.getGrade();
            // Each star is reset to empty before filling because row views are reused. Grade 3
            // fills stars 1–3 and leaves 4–5 empty; a grade of 5 or more fills all, and 0 or less
            // fills none.
            for (int i = 0; i < ivs.length; i++) {
                ivs[i].setImageResource(R.mipmap.icon_star_no);
                if (i < grade) {
                    ivs[i].setImageResource(R.mipmap.icon_star_yes);
                }
            }
            String content = appraise.getContent();
            tvContent.setText(TextUtils.isEmpty(content) ? "此用户暂未填写评价" : content);
        } else {
            // Without an appraisal all stars are emptied and the text cleared, so a reused row
            // keeps no earlier rating.
            for (ImageView iv : ivs) {
                iv.setImageResource(R.mipmap.icon_star_no);
            }
            tvContent.setText("");
        }
        setStatus(helper, item);
        helper.addOnClickListener(R.id.linear_phone);
    }

    /**
     * The label shows the state text itself. Three known states share one colour, the after-sale
     * state is red, and any other state leaves the colour untouched.
     */
    private void setStatus(BaseViewHolder helper, QueryMasterOrdersBean item) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(item.getOrder_state());
        String order_state = item.getOrder_state();
        if (TextUtils.equals(order_state, "已预约")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        } else if (TextUtils.equals(order_state, "已完成")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        } else if (TextUtils.equals(order_state, "售后中")) {
            tvStatus.setTextColor(Color.RED);
        } else if (TextUtils.equals(order_state, "已取消")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        }
    }


}
