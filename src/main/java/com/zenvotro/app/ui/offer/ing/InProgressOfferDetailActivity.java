/*
 * Detail screen for one in-progress order: it shows the order's summary, its parts list, a
 * three-step progress bar and the per-part logistics state, and it lets the user submit a
 * completion code. loadData calls DhHttpUtil.ongoing_quote_detail and fills every view from the
 * response's "common", "main" and "logistics" fields. It also keeps the "common" object and the
 * contact phone for the add and dial buttons. initView wires all the click handlers and does the
 * first load with a loading and error layout. Later resumes reload without that layout. A code
 * that the server accepts opens the success screen and closes this one.
 */
package com.zenvotro.app.ui.offer.ing;

import android.app.Dialog;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.OfferOrderDetailPartsAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.OfferOrderDetailPartsBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.MainActivity;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;
import com.zhouztashin.android.enjoycrop.utils.StringUtils;

import java.util.List;

public class InProgressOfferDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tv_order_number)
    TextView tv_order_number;
    @BindView(R.id.po_model)
    TextView po_model;
    @BindView(R.id.po_add_time)
    TextView po_add_time;
    @BindView(R.id.po_pay_time)
    TextView po_pay_time;
    @BindView(R.id.po_contact_name)
    TextView po_contact_name;
    @BindView(R.id.po_contact_phone)
    TextView po_contact_phone;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_add)
    TextView linear_add;
    @BindView(R.id.iv_phone)
    ImageView iv_phone;
    @BindView(R.id.iv_wl_up)
    ImageView iv_wl_up;
    @BindView(R.id.linear_wl)
    LinearLayout linearWl;
    @BindView(R.id.linear_wl_status)
    LinearLayout linearWlStatus;
    @BindView(R.id.tv_step_1)
    TextView tvStep1;
    @BindView(R.id.view_point_1)
    View viewPoint1;
    @BindView(R.id.view_line_1)
    View viewLine1;
    @BindView(R.id.tv_step_2)
    TextView tvStep2;
    @BindView(R.id.view_point_2)
    View viewPoint2;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.tv_step_3)
    TextView tvStep3;
    @BindView(R.id.view_point_3)
    View viewPoint3;
    @BindView(R.id.view_line_3)
    View viewLine3;
    @BindView(R.id.view_line_4)
    View viewLine4;
    @BindView(R.id.edit_code)
    TextView edit_code;
    @BindView(R.id.tv_complete)
    TextView tv_complete;
    @BindView(R.id.tv_kf)
    TextView tv_kf;
    @BindView(R.id.linear_comment)
    LinearLayout linear_comment;
    @BindView(R.id.po_appt_way_name)
    TextView po_appt_way_name;
    private StatusLayoutManager manager;
    private OfferOrderDetailPartsAdapter mAdapter;
    private String md_related_orders;
    /**
     * Last "common" object received. It stays null until a load succeeds, which keeps the add
     * button inactive.
     */
    private JSONObject mCommon;
    /**
     * Contact number from the last successful load, used by the dial icon. It may be null or
     * empty.
     */
    private String phone;
    private String type;
    /**
     * Set true by the first onResume, so the first resume after initView does not trigger a second
     * load.
     */
    private boolean isLoaded;

    /**
     * The "type" extra decides what the back button does. It must be non-null, because the back
     * handler calls equals on it.
     */
    public static void forward(Context mContext, String md_related_orders, String type) {
        Intent intent = new Intent(mContext, InProgressOfferDetailActivity.class);
        intent.putExtra("md_related_orders", md_related_orders);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_in_progress_offer_detail;
    }

    @Override
    protected void initView() {
        md_related_orders = getIntent().getStringExtra("md_related_orders");
        type = getIntent().getStringExtra("type");
        RelativeLayout back = (RelativeLayout) findViewById(R.id.new_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When type is "1", MainActivity is started before this screen finishes. Any other
                // type only finishes.
                if(type.equals("1")){
                    startActivity(new Intent(mContext, MainActivity.class));
                }

                finish();
            }
        });
        title_tv.setText("订单详情");

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new OfferOrderDetailPartsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Loading, success and error layouts are shown over linear_comment. Tapping the error
        // layout retries with the loading layout shown.
        manager = new StatusLayoutManager.Builder(linear_comment)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View view) {
                        loadData(true);
                    }
                })
                .build();
        // Toggles the logistics list between visible and gone and swaps the arrow icon to match.
        // The list starts in whatever visibility the layout gives it.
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
        linearWl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OfferLogisticsActivity.forward(mContext, md_related_orders);
            }
        });
        linear_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add screen receives md_related_orders and the serialized "common" object, so
                // this does nothing until a load has succeeded.
                if (mCommon != null)
                    AddProjectActivity.forward(mContext, md_related_orders, mCommon.toJSONString());
            }
        });
        iv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or null number shows a toast instead of opening the dialer. ACTION_DIAL
                // only pre-fills the number and needs no call permission.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShort("号码为空");
                    return;
                }
                Intent intent = new Intent();
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + phone));
                mContext.startActivity(intent);
            }
        });

        tv_kf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is taken from the service label's displayed text with dashes removed.
                // For example, "400-123-456" becomes "400123456".
                String toString = tv_kf.getText().toString().trim().replace("-", "");
                Intent intent = new Intent();
                //设置Action
                intent.setAction("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + toString));
                //开启系统拨号器
                mContext.startActivity(intent);
            }
        });

        tv_complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String toString = edit_code.getText().toString().trim();
                // The trimmed code must be 6 to 12 characters long. For example, "12345" is
                // rejected locally with a toast and never sent.
                if (TextUtils.isEmpty(toString) || toString.length() < 6 || toString.length() > 12) {
                    ToastUtils.showShort("完工核销码有误");
                } else {
                    DhHttpUtil.quote_order_code(md_related_orders, toString, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] data) {
                            // On code 200 with data, the "price" field of data[0] is passed to the
                            // success screen and this activity finishes. Any other response only
                            // shows msg. The loading dialog is shown for the duration of the
                            // request.
                            if (code == 200 && data.length > 0) {
                                JSONObject object = JSON.parseObject(data[0]);
                                QuoteOrderCodeSuccessActivity.forward(mContext, object.getString("price"));
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }

                        @Override
                        public boolean showLoadingDialog() {
                            return true;
                        }

                        @Override
                        public Dialog createLoadingDialog() {
                            return DialogUtils.getLoadingDialog(mContext);
                        }
                    }, TAG);
                }
            }
        });
        loadData(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume right after initView is skipped because initView already loaded. Every
        // later resume refreshes quietly, without switching to the loading layout.
        if (isLoaded)
            loadData(false);
        isLoaded = true;
    }

    /**
     * isShow controls only the status layouts. When it is false, a failed reload leaves the
     * previous content on screen and only shows a toast.
     */
    private void loadData(boolean isShow) {
        if (isShow)
            manager.showLoadingLayout();

        DhHttpUtil.ongoing_quote_detail(md_related_orders, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                if (code == 200 && data.length > 0) {
                    if (isShow)
                        manager.showSuccessLayout();
                    JSONObject object = JSON.parseObject(data[0]);

                    JSONObject jsonObject = object.getJSONObject("common");
                    // Kept for the add button, which sends it on as JSON.
                    mCommon = jsonObject;
                    po_model.setText(jsonObject.getString("po_brand_mod") + " " + jsonObject.getString("po_model"));
                    tv_remark.setText(jsonObject.getString("po_appt_memo"));
                    tv_order_number.setText(jsonObject.getString("md_related_orders"));
                    po_add_time.setText(DateUtil.newInstance().getDateFormatDefult(jsonObject.getLongValue("po_add_time")));
                    po_pay_time.setText(DateUtil.newInstance().getDateFormatDefult(jsonObject.getLongValue("po_pay_time")));
                    po_contact_name.setText(jsonObject.getString("po_contact_name"));
                    phone = jsonObject.getString("po_contact_phone");
                    po_contact_phone.setText(StringUtils.phone(phone));
                    // po_appt_way 1 shows po_appt_way_name in the red accent. Any other value
                    // shows po_appt_time in dark gray.
                    if (jsonObject.getIntValue("po_appt_way") == 1) {
                        po_appt_way_name.setText(jsonObject.getString("po_appt_way_name"));
                        po_appt_way_name.setTextColor(Color.parseColor("#ff5252"));
                    } else {
                        po_appt_way_name.setText(jsonObject.getString("po_appt_time"));
                        po_appt_way_name.setTextColor(Color.parseColor("#393939"));
                    }
                    // Value 1 highlights step 1 only and value 2 highlights steps 1 and 2 plus the
                    // first two lines. Every other value, including 0, highlights all three steps
                    // and all four lines.
                    int po_status_process = jsonObject.getIntValue("po_status_process");
                    if (po_status_process == 1) {
                        viewPoint1.setBackgroundResource(R.drawable.shape_offer_point);
                        viewPoint2.setBackgroundResource(R.drawable.shape_offer_point_gray);
                        viewPoint3.setBackgroundResource(R.drawable.shape_offer_point_gray);
                        tvStep1.setTextColor(Color.parseColor("#2ed5ff"));
                        tvStep2.setTextColor(Color.parseColor("#cecece"));
                        tvStep3.setTextColor(Color.parseColor("#cecece"));
                        viewLine1.setBackgroundColor(Color.parseColor("#CECECE"));
                        viewLine2.setBackgroundColor(Color.parseColor("#CECECE"));
                        viewLine3.setBackgroundColor(Color.parseColor("#CECECE"));
                        viewLine4.setBackgroundColor(Color.parseColor("#CECECE"));
                    } else if (po_status_process == 2) {
                        viewPoint1.setBackgroundResource(R.drawable.shape_offer_point);
                        viewPoint2.setBackgroundResource(R.drawable.shape_offer_point);
                        viewPoint3.setBackgroundResource(R.drawable.shape_offer_point_gray);
                        tvStep1.setTextColor(Color.parseColor("#2ed5ff"));
                        tvStep2.setTextColor(Color.parseColor("#2ed5ff"));
                        tvStep3.setTextColor(Color.parseColor("#cecece"));
                        viewLine1.setBackgroundColor(Color.parseColor("#2ed5ff"));
                        viewLine2.setBackgroundColor(Color.parseColor("#2ed5ff"));
                        viewLine3.setBackgroundColor(Color.parseColor("#CECECE"));
                        viewLine4.setBackgroundColor(Color.parseColor("#CECECE"));
                    } else {
                        viewPoint1.setBackgroundResource(R.drawable.shape_offer_point);
                        viewPoint2.setBackgroundResource(R.drawable.shape_offer_point);
                        viewPoint3.setBackgroundResource(R.drawable.shape_offer_point);
                        tvStep1.setTextColor(Color.parseColor("#2ed5ff"));
                        tvStep2.setTextColor(Color.parseColor("#2ed5ff"));
                        tvStep3.setTextColor(Color.parseColor("#2ed5ff"));
                        viewLine1.setBackgroundColor(Color.parseColor("#2ed5ff"));
                        viewLine2.setBackgroundColor(Color.parseColor("#2ed5ff"));
                        viewLine3.setBackgroundColor(Color.parseColor("#2ed5ff"));
                        viewLine4.setBackgroundColor(Color.parseColor("#2ed5ff"));
                    }

                    // The "main" array is converted back to a JSON string and parsed as parts
                    // beans, and the result replaces the adapter data.
                    List<OfferOrderDetailPartsBean> list = JSON.parseArray(object.getJSONArray("main").toJSONString(), OfferOrderDetailPartsBean.class);
                    mAdapter.setNewData(list);

                    // Cleared first so that repeated loads from onResume do not stack duplicate
                    // logistics rows.
                    linearWl.removeAllViews();
                    JSONArray array = object.getJSONArray("logistics");
                    for (int i = 0; i < array.size(); i++) {
                        View mInflate = LayoutInflater.from(mContext).inflate(R.layout.view_offer_ing_wl, linearWl, false);
                        TextView po_parts_name = mInflate.findViewById(R.id.po_parts_name);
                        TextView to_user_signed = mInflate.findViewById(R.id.to_user_signed);
                        JSONObject object1 = array.getJSONObject(i);
                        po_parts_name.setText(object1.getString("po_parts_name"));
                        // The value picks the label: 0 shows "待收货", 1 shows "已收货", and any other
                        // value shows "待发货". A colour is set only for 2 and 1, so 0 and other
                        // values keep the layout's default text colour. For example, 3 shows "待发货"
                        // in the default colour.
                        int to_user_signed1 = object1.getIntValue("to_user_signed");
                        String s;
                        if (to_user_signed1 == 0) {
                            s = "待收货";
                        } else if (to_user_signed1 == 1) {
                            s = "已收货";
                        } else {
                            s = "待发货";
                        }
                        to_user_signed.setText(s);
                        if (to_user_signed1 == 2) {
                            to_user_signed.setTextColor(Color.parseColor("#2ED5FF"));
                        } else if (to_user_signed1 == 1) {
                            to_user_signed.setTextColor(Color.parseColor("#21F0C7"));
                        }
                        linearWl.addView(mInflate);
                    }
                } else {
                    // A non-200 response, or one with no data, shows the error layout only when
                    // the loading layout was shown.
                    if (isShow)
                        manager.showErrorLayout();
                    ToastUtils.showShort(msg);
                }
            }

            @Override
            public void onError() {
                super.onError();
                // On a request failure, only the error layout changes, and only for loads that
                // showed the loading layout. Nothing is toasted here.
                if (isShow)
                    manager.showErrorLayout();
            }
        }, TAG);
    }
}
