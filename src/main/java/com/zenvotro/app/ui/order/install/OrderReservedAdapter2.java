/*
 * Binds each QueryMasterOrdersBean in the reserved-orders list to one item_order_reserved_layout
 * row. convert fills the text fields and uses start_time and master_rez_state to choose which
 * booking hints and action rows are visible. It shows either an upload row or an image flow,
 * depending on working_plan, and ends by coloring the status label through setStatus. It only
 * registers child click ids, and the hosting fragment's item-child listener decides what each tap
 * does; taps on the image flow are the exception and open the photo upload screen directly. The
 * input and read-phone texts come from values the fragment writes onto the bean before handing the
 * list over.
 */
package com.zenvotro.app.ui.order.install;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.QueryMasterOrdersBean;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class OrderReservedAdapter2 extends BaseQuickAdapter<QueryMasterOrdersBean, BaseViewHolder> {

    /**
     * Every order uses this single row layout; the adapter declares no other item types.
     */
    public OrderReservedAdapter2() {
        super(R.layout.item_order_reserved_layout);
    }

    /**
     * BaseQuickAdapter calls this for every bind, including rebinds of recycled rows, so the
     * visibility of ll_hide and tv_time_tips is set in every branch below rather than left to the
     * layout default.
     */
    @Override
    protected void convert(BaseViewHolder helper, QueryMasterOrdersBean orderListBean) {
        TextView tvInstallProject = helper.getView(R.id.tv_install_project);
        TextView tvInstallDemo = helper.getView(R.id.tv_install_demo);
        TextView tvPreMoney = helper.getView(R.id.tv_pre_money);
        TextView tvCarUser = helper.getView(R.id.tv_car_user);
        TextView tvPhone = helper.getView(R.id.tv_phone);
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        LinearLayout linearLayout = helper.getView(R.id.linear_upload);
        TextView tvCommit = helper.getView(R.id.tv_commit);
        TextView tv_ly = helper.getView(R.id.tv_ly);
        TextView tvTime = helper.getView(R.id.tv_time);
        // A null or empty remark shows a fixed placeholder text instead of a blank field.
        if(TextUtils.isEmpty(orderListBean.getMaster_remark())){
            helper.setText(R.id.tv_master_notes, "无");
        }else{
            helper.setText(R.id.tv_master_notes, orderListBean.getMaster_remark());
        }
        tv_ly.setText(orderListBean.getTais_type_name());

        // A start_time of 0 means there is no booking time: the label shows a fixed notice in
        // black, and both ll_hide and tv_time_tips are hidden. setGone(id, true) makes a view
        // visible, and false makes it GONE.
        if (orderListBean.getStart_time() == 0) {
            tvTime.setText("车主未预约");
            tvTime.setTextColor(Color.BLACK);
            helper.setGone(R.id.ll_hide, false);
            helper.setGone(R.id.tv_time_tips, false);
        } else {
            // Otherwise DateUtil.getInstallTime2 formats the time, which is shown in red, and
            // master_rez_state decides which of ll_hide and the tip label appear.
            tvTime.setText(DateUtil.getInstallTime2(orderListBean.getStart_time()));
            tvTime.setTextColor(Color.RED);

            // State 0 shows ll_hide with no tip, and states 1 and 2 hide ll_hide and show their
            // own tip text. Any other value hides both. After a successful send, the fragment
            // moves an order from 0 to 1 or 2 and rebinds this row.
            if (orderListBean.getMaster_rez_state() == 0) {
                // 待处理
                helper.setGone(R.id.ll_hide, true);
                helper.setGone(R.id.tv_time_tips, false);
            } else if (orderListBean.getMaster_rez_state() == 1) {
                // 已确认
                helper.setGone(R.id.ll_hide, false);
                helper.setGone(R.id.tv_time_tips, true);
                helper.setText(R.id.tv_time_tips, "(已确定)");

            } else if (orderListBean.getMaster_rez_state() == 2) {
                // 已电话车主
                helper.setGone(R.id.ll_hide, false);
                helper.setGone(R.id.tv_time_tips, true);
                helper.setText(R.id.tv_time_tips, "(已电话车主)");
            }else{
                helper.setGone(R.id.ll_hide, false);
                helper.setGone(R.id.tv_time_tips, false);
            }
        }


        // 查看施工流程
        helper.setGone(R.id.fl_look, orderListBean.getIs_course() == 1);
        helper.setGone(R.id.view, orderListBean.getIs_read_course() == 1);

        // Registering these child ids routes their taps to the fragment's
        // OnItemChildClickListener; ids not listed here never reach it. tv_input and tv_real_phone
        // show the bean's input and read_phone, which the fragment refills from its per-order maps
        // after each load.
        helper.addOnClickListener(R.id.linear_upload)
                .addOnClickListener(R.id.linear_phone)
                .addOnClickListener(R.id.tv_commit)
                .addOnClickListener(R.id.tv_input)
                .addOnClickListener(R.id.tv_sure)
                .addOnClickListener(R.id.tv_appointment)
                .addOnClickListener(R.id.tv_look)
                .addOnClickListener(R.id.tv_real_phone)
                .setText(R.id.tv_input, orderListBean.getInput())
                .setText(R.id.tv_real_phone, orderListBean.getRead_phone());
        // Project names are joined one per line with no trailing newline, so ["A", "B"] becomes
        // "A\nB". A null or empty list clears the text.
        if (orderListBean.getProject_name() != null && orderListBean.getProject_name().size() > 0) {
            StringBuilder builder = new StringBuilder();
            int size = orderListBean.getProject_name().size();
            for (int i = 0; i < size; i++) {
                if (i != size - 1) {
                    builder.append(orderListBean.getProject_name().get(i));
                    builder.append("\n");
                } else {
                    builder.append(orderListBean.getProject_name().get(i));
                }
            }
            tvInstallProject.setText(builder.toString());
        } else {
            tvInstallProject.setText("");
        }
        tvInstallDemo.setText(orderListBean.getCar_type());
        // Orders whose type name contains POP get a masked phone. A fixed notice replaces the
        // number, and the ll_real_phone row is shown so a read phone can be entered. Other orders
        // show the phone and hide that row.
        if (orderListBean.getTais_type_name().contains("POP")) {
            tvPhone.setText("号码保护中，可以直接点击拨打");
            helper.setGone(R.id.ll_real_phone, true);
        } else {
            tvPhone.setText(orderListBean.getPhone());
            helper.setGone(R.id.ll_real_phone, false);
        }

        tvPreMoney.setText("¥" + String.valueOf(orderListBean.getMaster_price()));
        tvCarUser.setText(orderListBean.getDriver_name());
        List<QueryMasterOrdersBean.WorkingPlanBean> working_plan = orderListBean.getWorking_plan();
        // With at least one working-plan image, the upload row is hidden and each image becomes a
        // tag in the flow; with none, only the upload row shows. A new TagAdapter is built on
        // every bind.
        if (working_plan != null && working_plan.size() > 0) {
            linearLayout.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<QueryMasterOrdersBean.WorkingPlanBean>(orderListBean.getWorking_plan()) {
                @Override
                public View getView(FlowLayout parent, int position, QueryMasterOrdersBean.WorkingPlanBean item) {
                    // Each tag inflates its own view_install_end_img view and loads the image URL
                    // through GlideUtils with its default image.
                    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_install_end_img, parent, false);
                    ImageView iv = inflate.findViewById(R.id.iv);
                    GlideUtils.loadUrlWithDefault(parent.getContext(), item.getImg(), iv);
                    return inflate;
                }
            });
        } else {
            linearLayout.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.GONE);
        }
        // Tapping any image opens the same upload screen as the upload row, passing the order id
        // and photo limits. Returning true marks the tap as handled.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                InstallOrderUploadPhotoActivity.forward(mContext, orderListBean.getOrders_id(), orderListBean.getNeed_photo(), orderListBean.getMax_photo());
                return true;
            }
        });

        setStatus(helper, orderListBean);
    }

    /**
     * Shows order_state as the text and picks its color by exact string match: the first two
     * states share one color and the last two share another. Any other state leaves the text color
     * unchanged.
     */
    private void setStatus(BaseViewHolder helper, QueryMasterOrdersBean orderListBean) {
        TextView tvStatus = helper.getView(R.id.tv_status);
        tvStatus.setText(orderListBean.getOrder_state());
        String status = orderListBean.getOrder_state();
        if (TextUtils.equals(status, "已预约")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        } else if (TextUtils.equals(status, "已完成")) {
            tvStatus.setTextColor(Color.parseColor("#2ED5FF"));
        } else if (TextUtils.equals(status, "售后")) {
            tvStatus.setTextColor(Color.parseColor("#FF5252"));
        } else if (TextUtils.equals(status, "已取消")) {
            tvStatus.setTextColor(Color.parseColor("#FF5252"));
        }
    }

}
