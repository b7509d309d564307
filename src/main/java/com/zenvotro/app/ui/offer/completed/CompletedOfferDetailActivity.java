/*
 * Shows the details of one completed order, identified by the md_related_orders extra that forward
 * puts on the intent. initView reads that extra, sets up the parts list, the collapsible logistics
 * panel and the two dial buttons, then calls loadData. loadData fetches the details and fills the
 * bound views from the "common", "main" and "logistics" parts of the response. The status layout
 * manager switches the linear_comment section between loading, success and error, and tapping the
 * error view calls loadData again. The phone field is written by loadData and read by the phone
 * icon's click handler, so tapping it before a successful load only shows the empty-number toast.
 */
package com.zenvotro.app.ui.offer.completed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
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
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.offer.ing.OfferLogisticsActivity;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

public class CompletedOfferDetailActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_wl)
    LinearLayout linearWl;
    @BindView(R.id.linear_wl_status)
    LinearLayout linearWlStatus;
    @BindView(R.id.iv_wl_up)
    ImageView iv_wl_up;

    @BindView(R.id.po_model)
    TextView po_model;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_time)
    TextView tv_time;


    @BindView(R.id.iv_star_1)
    ImageView iv_star_1;
    @BindView(R.id.iv_star_2)
    ImageView iv_star_2;
    @BindView(R.id.iv_star_3)
    ImageView iv_star_3;
    @BindView(R.id.iv_star_4)
    ImageView iv_star_4;
    @BindView(R.id.iv_star_5)
    ImageView iv_star_5;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.tv_order_number)//订单号
            TextView tv_order_number;

    @BindView(R.id.po_add_time)//报价时间
            TextView po_add_time;
    @BindView(R.id.po_pay_time)//付款时间
            TextView po_pay_time;

    @BindView(R.id.linear_comment)
    LinearLayout linear_comment;
    @BindView(R.id.po_contact_name)
    TextView po_contact_name;
    @BindView(R.id.po_contact_phone)
    TextView po_contact_phone;
    @BindView(R.id.po_appt_way_name)
    TextView po_appt_way_name;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;

    @BindView(R.id.tv_kf)
    TextView tv_kf;

    /**
     * Order key read from the intent; it is sent with the detail request and passed on unchanged
     * to the logistics screen.
     */
    private String md_related_orders;
    private OfferOrderDetailPartsAdapter mAdapter;
    /**
     * Built in initView before the first loadData call, which uses it straight away to show the
     * loading state.
     */
    private StatusLayoutManager manager;
    /**
     * Contact number from the last successful load; it stays null until then.
     */
    private String phone;

    /**
     * The extra key written here must match the key initView reads, or md_related_orders will be
     * null for the request.
     */
    public static void forward(Context activity, String md_related_orders) {
        Intent intent = new Intent(activity, CompletedOfferDetailActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        activity.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_completed_offer_detail;
    }

    @Override
    protected void initView() {
        // Must be read before loadData runs at the end of initView, because the request and the
        // logistics click both use it.
        md_related_orders = getIntent().getStringExtra("md_related_orders");

        title_tv.setText("订单详情");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OfferOrderDetailPartsAdapter();
        mRecyclerView.setAdapter(mAdapter);

        // The status views replace the linear_comment section; the error child's click reruns
        // loadData as a retry.
        manager = new StatusLayoutManager.Builder(linear_comment)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData();
                    }
                }).build();

        // Toggles the logistics list and keeps the arrow in step: a visible list shows the up icon
        // and a hidden list shows the down icon.
        linearWlStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearWl.getVisibility() == View.GONE) {
                    linearWl.setVisibility(View.VISIBLE);
                    iv_wl_up.setImageResource(R.mipmap.icon_offer_wl_up);
                } else {
                    linearWl.setVisibility(View.GONE);
                    iv_wl_up.setImageResource(R.mipmap.icon_offer_wl_down);
                }
            }
        });

        // Tapping anywhere on the logistics list opens the logistics screen for the same order
        // key.
        linearWl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferLogisticsActivity.forward(mContext, md_related_orders);
            }
        });
        iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty also covers null, which is the value before any load succeeds.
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
            public void onClick(View v) {
                // Dials the support number shown in tv_kf after trimming surrounding whitespace
                // and dropping hyphens, so "400-123-4567" becomes "tel:4001234567".
                String kfPhone = tv_kf.getText().toString().trim().replace("-", "");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + kfPhone));
                mContext.startActivity(intent);
            }
        });

        loadData();
    }

    /**
     * Fetches the order details and fills every section; it is called once from initView and again
     * on each error-view retry.
     */
    private void loadData() {
        // The loading state shows first, and each branch of the callback replaces it with success
        // or error.
        manager.showLoadingLayout();
        DhHttpUtil.complete_quote_details(md_related_orders, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Success needs both code 200 and at least one element, because data[0] is parsed
                // as the JSON object; any other result shows the error view and toasts the server
                // message.
                if (code == 200 && data.length > 0) {
                    manager.showSuccessLayout();
                    JSONObject jsonObject1 = JSON.parseObject(data[0]);

                    // The "common" object is mapped to a bean for most fields and also read
                    // directly for the contact and appointment fields.
                    JSONObject json_common = jsonObject1.getJSONObject("common");
                    CompletedOfferCommonBean CommonBean = JSON.parseObject(json_common.toJSONString(), CompletedOfferCommonBean.class);

                    po_model.setText(CommonBean.getPo_brand_mod() + " " + CommonBean.getPo_model());
                    tv_remark.setText(CommonBean.getPo_appt_memo());//备注
                    tv_time.setText(DateUtil.newInstance().getDateFormatDefult(CommonBean.getCode_time()));
                    tv_order_number.setText(CommonBean.getMd_related_orders());
                    po_add_time.setText(DateUtil.newInstance().getDateFormatDefult(CommonBean.getPo_add_time()));
                    po_pay_time.setText(DateUtil.newInstance().getDateFormatDefult(CommonBean.getPo_pay_time()));

                    po_contact_name.setText(json_common.getString("po_contact_name"));
                    phone = json_common.getString("po_contact_phone");
                    po_contact_phone.setText(StringUtils.phone(phone));
                    // A po_appt_way of 1 shows the appointment-way name in red; any other value
                    // shows po_appt_time in dark grey, including a missing key, for which
                    // fastjson's getIntValue returns 0.
                    if (json_common.getIntValue("po_appt_way") == 1) {
                        po_appt_way_name.setText(json_common.getString("po_appt_way_name"));
                        po_appt_way_name.setTextColor(Color.parseColor("#ff5252"));
                    } else {
                        po_appt_way_name.setText(json_common.getString("po_appt_time"));
                        po_appt_way_name.setTextColor(Color.parseColor("#393939"));
                    }

                    // cs is the number of stars to fill.
                    int cs = CommonBean.getCs();
                    tv_content.setText(TextUtils.isEmpty(CommonBean.getCs_comment()) ? "此用户未填写评论" : CommonBean.getCs_comment());

                    ImageView[] imgs = {iv_star_1, iv_star_2, iv_star_3, iv_star_4, iv_star_5};
                    // Each star is reset to empty before it may be filled, so a reload never keeps
                    // stale stars; cs = 3 fills stars 1 to 3, cs of 0 or less fills none, and cs
                    // of 5 or more fills all five.
                    for (int i = 0; i < imgs.length; i++) {
                        imgs[i].setImageResource(R.mipmap.icon_star_no);
                        if (i < cs) {
                            imgs[i].setImageResource(R.mipmap.icon_star_yes);
                        }
                    }


                    // The "main" array becomes the parts list and replaces whatever the adapter
                    // held.
                    JSONArray json_partsList = jsonObject1.getJSONArray("main");
                    List<OfferOrderDetailPartsBean> bean = JSON.parseArray(json_partsList.toJSONString(), OfferOrderDetailPartsBean.class);
                    mAdapter.setNewData(bean);


                    JSONArray json_wlList = jsonObject1.getJSONArray("logistics");
                    // The rows are cleared first so that a retry or reload does not append
                    // duplicate rows.
                    linearWl.removeAllViews();
                    for (int i = 0; i < json_wlList.size(); i++) {
                        View view = LayoutInflater.from(mContext).inflate(R.layout.view_offer_ing_wl, linearWl, false);
                        TextView po_parts_name = view.findViewById(R.id.po_parts_name);
                        TextView to_user_signed = view.findViewById(R.id.to_user_signed);
                        JSONObject json_d = json_wlList.getJSONObject(i);
                        po_parts_name.setText(json_d.getString("po_parts_name"));//配件名称
                        int i1 = json_d.getIntValue("to_user_signed");//是否签收
                        // A to_user_signed of 0 reads as awaiting receipt, 1 reads as received,
                        // and any other value, including a missing key (0 from getIntValue),
                        // follows the same rule.
                        to_user_signed.setText(i1 == 0 ? "待收货" : (i1 == 1 ? "已收货" : "待发货"));
                        linearWl.addView(view);
                    }

                } else {
                    manager.showErrorLayout();
                    ToastUtils.showShort(msg);
                }
            }

            // A network failure also shows the error view, so the user can tap it to call loadData
            // again.
            @Override
            public void onError() {
                super.onError();
                manager.showErrorLayout();
            }
        }, TAG);
    }
}
