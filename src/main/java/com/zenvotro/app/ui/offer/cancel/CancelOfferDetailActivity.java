/*
 * Shows the detail of an offer order that is awaiting cancellation, being cancelled or already
 * cancelled, and picks its request by the status string passed to forward. initView wires the
 * click handlers and the status layout, starts the first load and registers with EventBus.
 * loadData calls one of two DhHttpUtil endpoints and hands the first returned string to
 * fillOrderDetail, which fills the common fields, the parts list and the logistics rows.
 * fillOrderDetail also stores phone, po_cancel_time and tvThStr, which the dial button and the
 * OfferCountdownEvent handler read later. Coming back from a logistics screen, or getting a result
 * that carries a new status, reloads the page.
 */
package com.zenvotro.app.ui.offer.cancel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OfferOrderDetailPartsAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.CompletedOfferCommonBean;
import com.zenvotro.app.bean.OfferOrderDetailPartsBean;
import com.zenvotro.app.event.OfferCountdownEvent;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.offer.ing.OfferLogisticsActivity;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能：待取消 取消中 已取消订单详情
 */
public class CancelOfferDetailActivity extends BaseActivity {

    /**
     * Each annotated field is assigned by CancelOfferDetailActivity_ViewBinding from the view with
     * the matching id, and its unbind sets the field back to null.
     */
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.default_subsidies)
    TextView defaultSubsidies;
    /**
     * Holds the rows built from both send_logistics and back_logistics, and a click on it opens
     * OfferLogisticsActivity.
     */
    @BindView(R.id.linear_thwl)
    LinearLayout linearThwl;
    @BindView(R.id.tv)
    TextView tv;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.po_appt_way_name)
    TextView po_appt_way_name;
    @BindView(R.id.iv_wl_up)
    ImageView ivWlUp;
    @BindView(R.id.linear_wl_status)
    LinearLayout linearWlStatus;
    /**
     * Collapsible list of send_logistics rows; linearWlStatus shows and hides it.
     */
    @BindView(R.id.linear_wl)
    LinearLayout linearWl;
    @BindView(R.id.po_model)
    TextView poModel;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_order_number)
    TextView tvOrderNumber;
    @BindView(R.id.po_add_time)
    TextView poAddTime;
    @BindView(R.id.po_pay_time)
    TextView poPayTime;
    @BindView(R.id.tv_th)
    TextView tvTh;
    @BindView(R.id.linear_comment)
    LinearLayout linearComment;
    @BindView(R.id.linear_th)
    LinearLayout linear_th;
    @BindView(R.id.linear_status)
    LinearLayout linear_status;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.po_return_des)
    TextView poReturnDes;
    @BindView(R.id.po_other_ins)
    TextView poOtherIns;
    @BindView(R.id.tv_kf)
    TextView tv_kf;//客服电话

    private OfferOrderDetailPartsAdapter mAdapter;

    private String md_related_orders;//订单编号
    /**
     * Decides which request loadData makes and which status panel fillOrderDetail shows;
     * onActivityResult can replace it.
     */
    private String status;//状态

    /**
     * Raw contact number from the last successful load; iv_phone dials this value, while tvPhone
     * shows it formatted by StringUtils.phone.
     */
    private String phone;
    private StatusLayoutManager manager;
    /**
     * Refund pass time from DateUtil.date2TimeLong, which initEvent compares against the current
     * time in seconds; it stays 0 until a load sets it, and 0 keeps the countdown off.
     */
    private int po_cancel_time;
    /**
     * Set to true by both clicks that open OfferLogisticsActivity and to false by the tvTh click;
     * onResume reloads while it is true.
     */
    private boolean isFromLogistics;//是否从物流详情进来

    /**
     * Both extras are read back in initView; a status other than the three known strings still
     * loads through ongoing_cancel_logistics with type 2, but no status panel is switched.
     */
    public static void forward(Context context, String md_related_orders, String status) {
        Intent intent = new Intent(context, CancelOfferDetailActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_cancel_offer_detail;
    }

    @Override
    protected void initView() {
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        status = getIntent().getStringExtra("status");

        titleTv.setText("订单详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OfferOrderDetailPartsAdapter();
        mRecyclerView.setAdapter(mAdapter);

        //页面刷新
        manager = new StatusLayoutManager.Builder(linearComment)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    // Tapping the error view retries the same load and shows the loading layout
                    // again.
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData(true);
                    }
                }).build();

        // Flips linearWl between shown and gone and swaps the arrow icon to match, starting from
        // whatever visibility the layout gives.
        linearWlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (linearWl.getVisibility() == View.GONE) {
                    linearWl.setVisibility(View.VISIBLE);
                    ivWlUp.setImageResource(R.mipmap.icon_offer_wl_up);
                } else {
                    linearWl.setVisibility(View.GONE);
                    ivWlUp.setImageResource(R.mipmap.icon_offer_wl_down);
                }
            }
        });
        linearThwl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the trip so that onResume reloads the order when the user comes back.
                isFromLogistics = true;
                //物流详情
                OfferLogisticsActivity.forward(mContext, md_related_orders);
            }
        });
        //物流详情
        linearWl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFromLogistics = true;
                //物流详情
                OfferLogisticsActivity.forward(mContext, md_related_orders);
            }
        });
        //退货物流列表
        tvTh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears the flag, so returning from the return-logistics list does not reload
                // through onResume.
                isFromLogistics = false;
                CancelOfferLogisticsActivity.forward(CancelOfferDetailActivity.this, md_related_orders);
            }
        });

        iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // phone is empty before a load succeeds or when the response has no contact phone,
                // so a toast replaces the dial screen.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("号码为空");
                } else {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + phone));
                    mContext.startActivity(intent);
                }
            }
        });

        tv_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dials whatever tv_kf shows, with spaces trimmed and hyphens removed; for example
                // "12-34" becomes "tel:1234".
                String phoneStr=tv_kf.getText().toString().trim();
                phoneStr=phoneStr.replace("-","");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + phoneStr));
                mContext.startActivity(intent);
            }
        });
        // Loading starts before EventBus registration; countdown events that arrive before the
        // first load change nothing because po_cancel_time is still 0.
        loadData(true);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a logistics screen was opened from linearThwl or linearWl, and the
        // flag stays set, so each later resume reloads as well.
        if (isFromLogistics) {
            loadData(true);
        }
    }

    /**
     * Passing true shows the loading layout first; every call here passes true.
     */
    private void loadData(boolean isLoading) {
        if (isLoading) {
            manager.showLoadingLayout();
        }

        //获取订单详情
        if (TextUtils.equals(status, "待取消")) {
            // The awaiting-cancellation status "待取消" uses cancel_details; both branches handle the
            // reply the same way.
            DhHttpUtil.cancel_details(md_related_orders, new HttpCallback() {
                @Override
                public void onSuccess(int statusCode, String message, String[] objectArray) {
                    // Success needs code 200 and at least one element, and only the first element
                    // is parsed; otherwise the error layout shows with the server message as a
                    // toast.
                    if (statusCode == 200 && objectArray.length > 0) {
                        manager.showSuccessLayout();
                        fillOrderDetail(objectArray[0]);
                    } else {
                        manager.showErrorLayout();
                        ToastUtils.showShort(message);
                    }
                }

                @Override
                public void onError() {
                    // A failed request shows the error layout, which the error-click handler can
                    // retry.
                    super.onError();
                    manager.showErrorLayout();
                }
            }, TAG);
        } else {
            //取消中 已取消物流
            int type = TextUtils.equals(status, "取消中") ? 1 : 2;
            // type is 1 for "取消中" and 2 for every other status, including "已取消".
            DhHttpUtil.ongoing_cancel_logistics(md_related_orders, type, new HttpCallback() {
                @Override
                public void onSuccess(int statusCode, String message, String[] objectArray) {
                    if (statusCode == 200 && objectArray.length > 0) {
                        manager.showSuccessLayout();
                        fillOrderDetail(objectArray[0]);
                    } else {
                        manager.showErrorLayout();
                        ToastUtils.showShort(message);
                    }
                }

                @Override
                public void onError() {
                    super.onError();
                    manager.showErrorLayout();
                }
            }, TAG);
        }
    }

    /**
     * Expects a JSON object with a "common" object, a "main" parts array and "send_logistics" and
     * "back_logistics" arrays.
     */
    private void fillOrderDetail(String result) {
        //获取 订单详情 共同信息 和 零件列表
        JSONObject commonObject = JSON.parseObject(result);

        JSONObject commonObjectItem = commonObject.getJSONObject("common");
        CompletedOfferCommonBean commonBean = JSON.parseObject(commonObjectItem.toJSONString(), CompletedOfferCommonBean.class);

        poModel.setText(commonBean.getPo_brand_mod() + " " + commonBean.getPo_model());

        tvCancelTime.setText(commonBean.getPo_refund_passtime());
        poReturnDes.setText(commonBean.getPo_return_des());
        poOtherIns.setText(commonBean.getPo_other_ins());

        tvRemark.setText(commonBean.getPo_appt_memo());
        tv.setText(commonBean.getPo_contact_name());
        phone = commonBean.getPo_contact_phone();
        tvPhone.setText(StringUtils.phone(commonBean.getPo_contact_phone()));

        // Appointment way 1 shows the way name in red, and any other value shows the appointment
        // time in dark grey.
        if (commonBean.getPo_appt_way() == 1) {
            po_appt_way_name.setText(commonBean.getPo_appt_way_name());
            po_appt_way_name.setTextColor(Color.parseColor("#ff5252"));
        } else {
            po_appt_way_name.setText(commonBean.getPo_appt_time());
            po_appt_way_name.setTextColor(Color.parseColor("#393939"));
        }

        // An empty king_also shows a placeholder text instead of a price; the subsidy always gets
        // the currency sign, so an empty value shows only "￥".
        tvAmount.setText(TextUtils.isEmpty(commonBean.getKing_also()) ? "待退货后生成" : "￥" + commonBean.getKing_also());
        defaultSubsidies.setText("￥" + (TextUtils.isEmpty(commonBean.getDefault_subsidies()) ? "" : commonBean.getDefault_subsidies()));

        tvOrderNumber.setText(commonBean.getMd_related_orders());
        poAddTime.setText(DateUtil.newInstance().getDateFormatDefult(commonBean.getPo_add_time()));
        poPayTime.setText(DateUtil.newInstance().getDateFormatDefult(commonBean.getPo_pay_time()));

        String orderStatus = status;

        // Saved for initEvent, which measures the return deadline from this time.
        po_cancel_time = DateUtil.date2TimeLong(commonBean.getPo_refund_passtime());

        // The status chooses between the return row and the status row; an unknown status leaves
        // both as the layout set them.
        if (TextUtils.equals(orderStatus, "待取消")) {
            linear_th.setVisibility(View.VISIBLE);
            linear_status.setVisibility(View.GONE);
        } else if (TextUtils.equals(orderStatus, "取消中")) {
            linear_th.setVisibility(View.GONE);
            linear_status.setVisibility(View.VISIBLE);
            tv_status.setText(commonBean.getStatus_remark());
        } else if (TextUtils.equals(orderStatus, "已取消")) {
            linear_th.setVisibility(View.GONE);
            linear_status.setVisibility(View.VISIBLE);
            tv_status.setText("订单已取消");
        }

        // Parses the "main" array into part beans and replaces the adapter's data with them.
        JSONArray array = commonObject.getJSONArray("main");
        List<OfferOrderDetailPartsBean> list = JSON.parseArray(array.toJSONString(), OfferOrderDetailPartsBean.class);
        mAdapter.setNewData(list);

        //发货物流
        JSONArray fhArray = commonObject.getJSONArray("send_logistics");
        // Cleared first, so a reload does not duplicate the rows.
        linearWl.removeAllViews();
        for (int i = 0; i < fhArray.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_offer_ing_wl, linearWl, false);

            TextView po_parts_name = view.findViewById(R.id.po_parts_name);
            TextView to_user_signed = view.findViewById(R.id.to_user_signed);

            JSONObject object = fhArray.getJSONObject(i);

            po_parts_name.setText(object.getString("po_parts_name"));
            int status = object.getIntValue("to_user_signed");
            // to_user_signed 0 shows "待收货", 1 shows "已收货", and any other value shows "待发货".
            to_user_signed.setText(status == 0 ? "待收货" : status == 1 ? "已收货" : "待发货");

            linearWl.addView(view);
        }

        //寄货物流
        linearThwl.removeAllViews();
        // A second pass over the same send_logistics array adds one freight row per part to
        // linearThwl; linearThwl is cleared only once, so the back_logistics rows are appended
        // after these.
        for (int i = 0; i < fhArray.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_offer_ing_thwl, linearWl, false);

            TextView po_parts_name = view.findViewById(R.id.po_parts_name);
            TextView to_user_signed = view.findViewById(R.id.to_user_signed);

            JSONObject object = fhArray.getJSONObject(i);

            po_parts_name.setText(object.getString("po_parts_name") + "寄货物流");
            int status = object.getIntValue("to_user_signed");
            // A freight_fee of "?" shows a red "?"; otherwise status 0 shows a red "待确认>" and any
            // other status shows the fee in grey.
            if (TextUtils.equals(object.getString("freight_fee"), "?")) {
                to_user_signed.setTextColor(Color.parseColor("#FF5252"));
                to_user_signed.setText("?");
            } else {
                to_user_signed.setTextColor(Color.parseColor(status == 0 ? "#FF5252" : "#393939"));
                to_user_signed.setText(status == 0 ? "待确认>" : "￥" + object.getString("freight_fee"));
            }

            linearThwl.addView(view);
        }

        //退货物流
        JSONArray thArray = commonObject.getJSONArray("back_logistics");

        // Each back_logistics item adds a row to linearThwl after the send rows.
        for (int i = 0; i < thArray.size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_offer_ing_thwl, linearWl, false);

            TextView po_parts_name = view.findViewById(R.id.po_parts_name);
            TextView to_user_signed = view.findViewById(R.id.to_user_signed);

            JSONObject object = thArray.getJSONObject(i);

            po_parts_name.setText(object.getString("po_parts_name") + "退货物流");

            String wl = object.getString("freight_fee");//运费
            // An empty or "?" fee shows a red "?" and changes tvThStr, and with it tvTh, to
            // "继续退货"; later countdown ticks build on this label.
            if (TextUtils.isEmpty(wl) || TextUtils.equals(object.getString("freight_fee"), "?")) {
                to_user_signed.setText("?");
                to_user_signed.setTextColor(Color.parseColor("#ff5252"));
                tvThStr = "继续退货";
                tvTh.setText(tvThStr);
            } else {
                to_user_signed.setText("￥" + wl);
                to_user_signed.setTextColor(Color.parseColor("#393939"));
            }

            linearThwl.addView(view);
        }
    }

    /**
     * Base label for tvTh, onto which initEvent appends the remaining time while the deadline has
     * not passed.
     */
    private String tvThStr = "立即退货";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 with result 200 and non-null data is handled; the returned status
        // replaces the current one, so the reload uses the request that matches it.
        if (requestCode == 100 && resultCode == 200 && null != data) {
            status = data.getStringExtra("status");
            loadData(true);
        }
    }

    /**
     * Runs on the main thread for each OfferCountdownEvent and rewrites tvTh, but only after a
     * load has set po_cancel_time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void initEvent(OfferCountdownEvent event) {
        if (null != tvTh && po_cancel_time > 0) {
            // The deadline is the refund pass time plus 259200 seconds; for example, a pass time
            // of 1000000 gives 1259200, and at 1100000 the label shows 159200 seconds formatted by
            // timeToHMS.
            int limitTime = po_cancel_time + (3 * 24 * 3600);//退货期限 3*24*60*60  3天
            long currentTime = System.currentTimeMillis() / 1000;
            if (currentTime > limitTime) {
                //已过期
                tvTh.setText(tvThStr);
            } else {
                tvTh.setText(tvThStr + "（" + DateUtil.newInstance().timeToHMS(limitTime - currentTime) + "）");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so events stop reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }
}
