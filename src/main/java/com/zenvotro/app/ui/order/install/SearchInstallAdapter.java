/*
 * Binds install-order search results into a multi-type list, picking one of four row layouts by
 * each item's type. convert sends each item to the binder for its type. Every binder fills the
 * shared fields: real phone row, master notes, type name, project list, car type and price. Each
 * binder ends with setStatus, which colors the status label by its text. The reserved binder also
 * registers child click listeners, chooses the appointment hint from start time and reservation
 * state, and shows work photos whose taps open the photo upload screen.
 */
package com.zenvotro.app.ui.order.install;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenvotro.app.R;
import com.zenvotro.app.bean.QueryMasterOrdersBean;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.GlideUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class SearchInstallAdapter extends BaseMultiItemQuickAdapter<QueryMasterOrdersBean, BaseViewHolder> {

    /**
     * Passing null starts the adapter with no rows. Each addItemType pairs a getItemType value
     * with the layout inflated for it, so 0 and 4 share the cancel layout and no other value gets
     * a layout here.
     */
    public SearchInstallAdapter() {
        super(null);
        addItemType(1, R.layout.item_order_reserved_layout);
        addItemType(2, R.layout.item_order_complete_layout);
        addItemType(3, R.layout.item_order_after_layout);
        addItemType(4, R.layout.item_order_cancel_layout);
        addItemType(0, R.layout.item_order_cancel_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QueryMasterOrdersBean item) {
        ((TextView) helper.getView(R.id.tv_ly)).setText(item.getTais_type_name());
        // Types 1 to 3 get their own binder. Type 4, type 0 and any other value fall through to
        // convertCancel, matching the cancel layout registered for 0 and 4.
        if (item.getItemType() == 1) {//已预约
            convertReserved(helper, item);
        } else if (item.getItemType() == 2) {//已完成
            convertComplete(helper, item);
        } else if (item.getItemType() == 3) {//售后处理中
            convertAfter(helper, item);
        } else if (item.getItemType() == 4) {//已取消
            convertCancel(helper, item);
        } else {
            convertCancel(helper, item);
        }
    }

    /**
     * Shows the raw order_state text and picks its color by exact string match. The after-sale
     * label turns red; the reserved, completed and cancelled labels use #2ED5FF. Any other text
     * keeps whatever color the recycled view already had.
     */
    private void setStatus(BaseViewHolder helper, QueryMasterOrdersBean item) {
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_status.setText(item.getOrder_state());
        String status = item.getOrder_state();
        if (TextUtils.equals(status, "已预约")) {
            tv_status.setTextColor(Color.parseColor("#2ED5FF"));
        } else if (TextUtils.equals(status, "已完成")) {
            tv_status.setTextColor(Color.parseColor("#2ED5FF"));
        } else if (TextUtils.equals(status, "售后中")) {
            tv_status.setTextColor(Color.RED);
        } else if (TextUtils.equals(status, "已取消")) {
            tv_status.setTextColor(Color.parseColor("#2ED5FF"));
        }
    }

    /**
     * 已预约订单处理
     */
    private void convertReserved(BaseViewHolder helper, final QueryMasterOrdersBean item) {
        TextView tv_install_project = helper.getView(R.id.tv_install_project);
        TextView tv_install_demo = helper.getView(R.id.tv_install_demo);
        TextView tv_pre_money = helper.getView(R.id.tv_pre_money);
        TextView tv_car_user = helper.getView(R.id.tv_car_user);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        LinearLayout linear_upload = helper.getView(R.id.linear_upload);
        TextView tv_commit = helper.getView(R.id.tv_commit);
        TextView tv_ly = helper.getView(R.id.tv_ly);
        TextView tv_time = helper.getView(R.id.tv_time);

        // setGone(id, true) shows the view, so the real-phone row appears only for a non-empty
        // number. When the number is null the text becomes "null" plus the suffix, but the row is
        // hidden then.
        helper.setGone(R.id.ll_real_phone, !TextUtils.isEmpty(item.getJd_real_phone()));
        helper.setText(R.id.tv_real_phone, item.getJd_real_phone() + "(真实手机)");

        // A null or empty remark shows the fixed placeholder rather than a blank line.
        if (TextUtils.isEmpty(item.getMaster_remark())) {
            helper.setText(R.id.tv_master_notes, "无");
        } else {
            helper.setText(R.id.tv_master_notes, item.getMaster_remark());
        }

        tv_ly.setText(item.getTais_type_name());

        // A start time of 0 means no appointment time is set. The placeholder text shows in black,
        // and both the ll_hide block and the time tip are hidden.
        if (item.getStart_time() == 0) {
            tv_time.setText("车主未预约");
            tv_time.setTextColor(Color.BLACK);
            helper.setGone(R.id.ll_hide, false);
            helper.setGone(R.id.tv_time_tips, false);
        } else {
            // A set time is formatted by DateUtil.getInstallTime2 and shown in red.
            // master_rez_state then picks the extras: 0 shows ll_hide without a tip, while 1 and 2
            // hide ll_hide and show a tip with their own label. Any other value hides both.
            tv_time.setText(DateUtil.getInstallTime2(item.getStart_time()));
            tv_time.setTextColor(Color.RED);
            if (item.getMaster_rez_state() == 0) {
                helper.setGone(R.id.ll_hide, true);
                helper.setGone(R.id.tv_time_tips, false);
            } else if (item.getMaster_rez_state() == 1) {
                helper.setGone(R.id.ll_hide, false);
                helper.setGone(R.id.tv_time_tips, true);
                helper.setText(R.id.tv_time_tips, "(已确定)");
            } else if (item.getMaster_rez_state() == 2) {
                helper.setGone(R.id.ll_hide, false);
                helper.setGone(R.id.tv_time_tips, true);
                helper.setText(R.id.tv_time_tips, "(已电话车主)");
            } else {
                helper.setGone(R.id.ll_hide, false);
                helper.setGone(R.id.tv_time_tips, false);
            }
        }

        // fl_look is visible only when is_course is 1, and the view with id view is visible only
        // when is_read_course is 1.
        helper.setGone(R.id.fl_look, item.getIs_course() == 1);
        helper.setGone(R.id.view, item.getIs_read_course() == 1);
        // Taps on these seven child ids go to the adapter's child click listener, so the host
        // screen tells them apart by view id. tv_input also receives the item's input text.
        helper.addOnClickListener(R.id.linear_upload)
                .addOnClickListener(R.id.linear_phone).addOnClickListener(R.id.tv_commit)
                .addOnClickListener(R.id.tv_input).addOnClickListener(R.id.tv_sure).addOnClickListener(R.id.tv_appointment).addOnClickListener(R.id.tv_look)
                .setText(R.id.tv_input, item.getInput());
        // Joins project names one per line with no trailing newline, so ["A", "B"] gives "A\nB". A
        // null or empty list clears the text.
        if (item.getProject_name() != null && item.getProject_name().size() > 0) {
            StringBuilder builder = new StringBuilder();
            int size = item.getProject_name().size();
            for (int i = 0; i < size; i++) {
                if (i != size - 1) {
                    builder.append(item.getProject_name().get(i));
                    builder.append("\n");
                } else {
                    builder.append(item.getProject_name().get(i));
                }
            }
            tv_install_project.setText(builder.toString());
        } else {
            tv_install_project.setText("");
        }
        tv_install_demo.setText(item.getCar_type());
        // A type name containing POP shows a number-protection notice in place of the phone. The
        // type name must be non-null here, because contains is called on it.
        if (item.getTais_type_name().contains("POP")) {
            tv_phone.setText("号码保护中，可以直接点击拨打");
        } else {
            tv_phone.setText(item.getPhone());
        }
        // The price is appended to the ¥ sign as it is returned, so a price of 150 shows as ¥150.
        tv_pre_money.setText("¥" + item.getMaster_price());
        tv_car_user.setText(item.getDriver_name());
        List<QueryMasterOrdersBean.WorkingPlanBean> working_plan = item.getWorking_plan();
        // With at least one working-plan entry, the upload entry is hidden and the flow layout
        // shows one image per entry. A null or empty list shows only the upload entry.
        if (working_plan != null && working_plan.size() > 0) {

            linear_upload.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<QueryMasterOrdersBean.WorkingPlanBean>(item.getWorking_plan()) {
                @Override
                public View getView(FlowLayout parent, int position, QueryMasterOrdersBean.WorkingPlanBean path) {
                    // Each tag inflates its own image view and loads that entry's image URL
                    // through GlideUtils.loadUrlWithDefault.
                    View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_install_end_img, parent, false);
                    ImageView iv = inflate.findViewById(R.id.iv);
                    GlideUtils.loadUrlWithDefault(parent.getContext(), path.getImg(), iv);
                    return inflate;
                }
            });
        } else {
            linear_upload.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.GONE);
        }
        // The listener is attached even when the flow layout is hidden. A tap on any photo opens
        // InstallOrderUploadPhotoActivity with this order's id, need_photo and max_photo, and
        // returning true marks the tap as handled.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                InstallOrderUploadPhotoActivity.forward(mContext, item.getOrders_id(), item.getNeed_photo(), item.getMax_photo());
                return true;
            }
        });
        // Called last, so the status color is applied after all other fields of the row are set.
        setStatus(helper, item);
    }

    /**
     * 已完成订单处理
     */
    private void convertComplete(BaseViewHolder helper, QueryMasterOrdersBean item) {
        TextView tv_install_project = helper.getView(R.id.tv_install_project);
        TextView tv_install_demo = helper.getView(R.id.tv_install_demo);
        TextView tv_pre_money = helper.getView(R.id.tv_pre_money);
        TextView tv_complete_date = helper.getView(R.id.tv_complete_date);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_ly = helper.getView(R.id.tv_ly);

        helper.setGone(R.id.ll_real_phone, !TextUtils.isEmpty(item.getJd_real_phone()));
        helper.setText(R.id.tv_real_phone, item.getJd_real_phone() + "(真实手机)");

        if (TextUtils.isEmpty(item.getMaster_remark())) {
            helper.setText(R.id.tv_master_notes, "无");
        } else {
            helper.setText(R.id.tv_master_notes, item.getMaster_remark());
        }

        tv_ly.setText(item.getTais_type_name());

        if (item.getProject_name() != null && item.getProject_name().size() > 0) {
            StringBuilder builder = new StringBuilder();
            int size = item.getProject_name().size();
            for (int i = 0; i < size; i++) {
                if (i != size - 1) {
                    builder.append(item.getProject_name().get(i));
                    builder.append("\n");
                } else {
                    builder.append(item.getProject_name().get(i));
                }
            }
            tv_install_project.setText(builder.toString());
        } else {
            tv_install_project.setText("");
        }
        tv_install_demo.setText(item.getCar_type());
        tv_pre_money.setText("¥" + item.getMaster_price());
        tv_complete_date.setText(item.getComplete_time2());
        // The five stars are held in display order, so index i is star number i + 1.
        ImageView[] stars = {helper.getView(R.id.iv_star_1), helper.getView(R.id.iv_star_2),
                helper.getView(R.id.iv_star_3), helper.getView(R.id.iv_star_4),
                helper.getView(R.id.iv_star_5)};
        QueryMasterOrdersBean.AppraiseBean appraise = item.getAppraise();
        // Without an appraisal, all stars are unlit and the content shows the placeholder text.
        if (appraise != null) {
            // Every star is reset to unlit before those below the grade are lit, because a
            // recycled row may still show lit stars. A grade of 3 lights the first three stars, a
            // grade of 5 or more lights all five, and a grade of 0 or less lights none.
            int grade = appraise.getGrade();
            for (int i = 0; i < stars.length; i++) {
                stars[i].setImageResource(R.mipmap.icon_star_no);
                if (i < grade) {
                    stars[i].setImageResource(R.mipmap.icon_star_yes);
                }
            }
            String content = appraise.getContent();
            // An appraisal with a null or empty text falls back to the same placeholder used when
            // there is no appraisal.
            tv_content.setText(TextUtils.isEmpty(content) ? "此用户暂未填写评价" : content);
        } else {
            for (ImageView star : stars) {
                star.setImageResource(R.mipmap.icon_star_no);
            }
            tv_content.setText("此用户暂未填写评价");
        }
        setStatus(helper, item);
    }

    /**
     * 售后订单处理
     */
    protected void convertAfter(BaseViewHolder helper, QueryMasterOrdersBean item) {
        // Binds the same fields as a completed order, adds the phone line with the same POP rule
        // as reserved rows, and makes linear_phone clickable.
        TextView tv_install_project = helper.getView(R.id.tv_install_project);
        TextView tv_install_demo = helper.getView(R.id.tv_install_demo);
        TextView tv_pre_money = helper.getView(R.id.tv_pre_money);
        TextView tv_complete_date = helper.getView(R.id.tv_complete_date);
        TextView tv_phone = helper.getView(R.id.tv_phone);
        TextView tv_content = helper.getView(R.id.tv_content);
        TextView tv_ly = helper.getView(R.id.tv_ly);

        helper.setGone(R.id.ll_real_phone, !TextUtils.isEmpty(item.getJd_real_phone()));
        helper.setText(R.id.tv_real_phone, item.getJd_real_phone() + "(真实手机)");

        if (TextUtils.isEmpty(item.getMaster_remark())) {
            helper.setText(R.id.tv_master_notes, "无");
        } else {
            helper.setText(R.id.tv_master_notes, item.getMaster_remark());
        }

        tv_ly.setText(item.getTais_type_name());

        if (item.getProject_name() != null && item.getProject_name().size() > 0) {
            StringBuilder builder = new StringBuilder();
            int size = item.getProject_name().size();
            for (int i = 0; i < size; i++) {
                if (i != size - 1) {
                    builder.append(item.getProject_name().get(i));
                    builder.append("\n");
                } else {
                    builder.append(item.getProject_name().get(i));
                }
            }
            tv_install_project.setText(builder.toString());
        } else {
            tv_install_project.setText("");
        }
        tv_install_demo.setText(item.getCar_type());
        tv_pre_money.setText("¥" + item.getMaster_price());
        tv_complete_date.setText(item.getComplete_time2());
        if (item.getTais_type_name().contains("POP")) {
            tv_phone.setText("号码保护中，可以直接点击拨打");
        } else {
            tv_phone.setText(item.getPhone());
        }
        ImageView[] stars = {helper.getView(R.id.iv_star_1), helper.getView(R.id.iv_star_2),
                helper.getView(R.id.iv_star_3), helper.getView(R.id.iv_star_4),
                helper.getView(R.id.iv_star_5)};
        QueryMasterOrdersBean.AppraiseBean appraise = item.getAppraise();
        if (appraise != null) {
            int grade = appraise.getGrade();
            for (int i = 0; i < stars.length; i++) {
                stars[i].setImageResource(R.mipmap.icon_star_no);
                if (i < grade) {
                    stars[i].setImageResource(R.mipmap.icon_star_yes);
                }
            }
            String content = appraise.getContent();
            tv_content.setText(TextUtils.isEmpty(content) ? "此用户暂未填写评价" : content);
        } else {
            for (ImageView star : stars) {
                star.setImageResource(R.mipmap.icon_star_no);
            }
            tv_content.setText("此用户暂未填写评价");
        }
        setStatus(helper, item);
        // Here linear_phone is the only child id registered, unlike the seven ids on a reserved
        // row.
        helper.addOnClickListener(R.id.linear_phone);
    }

    /**
     * 已取消订单处理
     */
    protected void convertCancel(BaseViewHolder helper, QueryMasterOrdersBean item) {
        // Cancelled rows, and rows of unknown type, show only the shared fields plus the order
        // remark, with no phone, photos or stars.
        TextView tv_install_project = helper.getView(R.id.tv_install_project);
        TextView tv_install_demo = helper.getView(R.id.tv_install_demo);
        TextView tv_pre_money = helper.getView(R.id.tv_pre_money);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        TextView tv_ly = helper.getView(R.id.tv_ly);

        helper.setGone(R.id.ll_real_phone, !TextUtils.isEmpty(item.getJd_real_phone()));
        helper.setText(R.id.tv_real_phone, item.getJd_real_phone() + "(真实手机)");

        if (TextUtils.isEmpty(item.getMaster_remark())) {
            helper.setText(R.id.tv_master_notes, "无");
        } else {
            helper.setText(R.id.tv_master_notes, item.getMaster_remark());
        }

        tv_ly.setText(item.getTais_type_name());

        if (item.getProject_name() != null && item.getProject_name().size() > 0) {
            StringBuilder builder = new StringBuilder();
            int size = item.getProject_name().size();
            for (int i = 0; i < size; i++) {
                if (i != size - 1) {
                    builder.append(item.getProject_name().get(i));
                    builder.append("\n");
                } else {
                    builder.append(item.getProject_name().get(i));
                }
            }
            tv_install_project.setText(builder.toString());
        } else {
            tv_install_project.setText("");
        }
        tv_install_demo.setText(item.getCar_type());
        tv_pre_money.setText("¥" + item.getMaster_price());
        tv_remark.setText(item.getRemark());
        setStatus(helper, item);
    }
}
