/*
 * Shows the details of one installation order and lets the installer call the car owner, open the
 * photo upload screen, enter a completion code and submit the order as complete. The forward
 * overloads put the extras that initView reads into fields and then wire the listeners. onResume
 * calls initData each time the screen comes to the front. initData requests the order and parses
 * the first data string into detailBean, then showUi fills every section from it. The click
 * handlers read detailBean, so they rely on a successful load having set it. After a successful
 * completion the screen routes to a confirmation page and finishes, and finish also opens the main
 * screen when isPush is set.
 */
package com.zenvotro.app.ui.order.install;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.InstallOrderTutorialsAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.InstallOrderDetailBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DateUtil;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.EditTextUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.widget.dialog.InputDialogFragment;
import com.zenvotro.app.widget.statuslayout.DefaultOnStatusChildClickListener;
import com.zenvotro.app.widget.statuslayout.StatusLayoutManager;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class InstallOrderDetailActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.linear_content)
    LinearLayout linear_content;
    @BindView(R.id.linear_time)
    LinearLayout linear_time;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.iv_star_1)
    ImageView ivStar1;
    @BindView(R.id.iv_star_2)
    ImageView ivStar2;
    @BindView(R.id.iv_star_3)
    ImageView ivStar3;
    @BindView(R.id.iv_star_4)
    ImageView ivStar4;
    @BindView(R.id.iv_star_5)
    ImageView ivStar5;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_car_user)
    TextView tvCarUser;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_install_project)
    TextView tvInstallProject;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_cancel_date)
    TextView tvCancelDate;
    @BindView(R.id.tv_mounting)
    TextView tvMounting;
    @BindView(R.id.tv_mounting_txt)
    TextView tvMountingTxt;
    @BindView(R.id.tv_cash_deposit)
    TextView tvCashDeposit;
    @BindView(R.id.tv_cash_deposit_txt)
    TextView tvCashDepositTxt;
    @BindView(R.id.tv_project_deposit)
    TextView tvProjectDeposit;
    @BindView(R.id.tv_project_deposit_txt)
    TextView tvProjectDepositTxt;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;
    @BindView(R.id.tv_red_packet_txt)
    TextView tvRedPacketTxt;
    @BindView(R.id.tv_penalty)
    TextView tvPenalty;
    @BindView(R.id.tv_penalty_txt)
    TextView tvPenaltyTxt;
    @BindView(R.id.tv_total_revenue)
    TextView tvTotalRevenue;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.linear_reserved)
    LinearLayout linearReserved;
    @BindView(R.id.linear_comment)
    LinearLayout linearComment;
    @BindView(R.id.linear_cancel)
    LinearLayout linearCancel;
    @BindView(R.id.linear_upload)
    LinearLayout linearUpload;
    @BindView(R.id.view_comment)
    View viewComment;
    @BindView(R.id.tv_input)
    TextView tvInput;
    @BindView(R.id.tv_sire)
    TextView tvSire;
    @BindView(R.id.tv_real_phone)
    EditText tvRealPhone;
    @BindView(R.id.tv_kf)
    TextView tvKf;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tv_taxation)
    TextView tv_taxation;
    @BindView(R.id.tv_taxation_txt)
    TextView tv_taxation_txt;
    @BindView(R.id.linear_taxation)
    LinearLayout linear_taxation;
    @BindView(R.id.tv_ohy_text)
    TextView tv_ohy_text;
    @BindView(R.id.tv_ohy_title)
    TextView tv_ohy_title;
    @BindView(R.id.tv_ohy_money)
    TextView tv_ohy_money;
    @BindView(R.id.tv_technical_service_money)
    TextView tv_technical_service_money;
    @BindView(R.id.tv_technical_service_money_text)
    TextView tv_technical_service_money_text;
    @BindView(R.id.tv_technical_title)
    TextView tv_technical_title;
    @BindView(R.id.view11)
    View view11;
    @BindView(R.id.view22)
    View view22;
    @BindView(R.id.tv_stock_cash_bonus_title)
    TextView tvStockCashBonusTitle;
    @BindView(R.id.tv_stock_cash_bonus_money)
    TextView tvStockCashBonusMoney;
    @BindView(R.id.tv_stock_cash_bonus_text)
    TextView tvStockCashBonusText;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.linear_phone)
    LinearLayout linearPhone;
    @BindView(R.id.ll_hide)
    LinearLayout llHide;
    @BindView(R.id.tv_appointment)
    TextView tvAppointment;
    @BindView(R.id.tv_time_tips)
    TextView tvTimeTips;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.linear_sure)
    LinearLayout linearSure;
    @BindView(R.id.ll_real_phone)
    LinearLayout llRealPhone;
    /**
     * Shows detailBean.getCourse(), which showUi passes in with setNewData; initView attaches an
     * empty-tutorial placeholder view to it.
     */
    private InstallOrderTutorialsAdapter mAdapter;

    /**
     * Wraps linear_content so it can switch between loading, success and error layouts; clicking
     * the error child calls initData again.
     */
    private StatusLayoutManager manager;
    /**
     * Order id from the "id" extra; it is used for the details request and passed on to the photo
     * upload screen.
     */
    private String id;
    /**
     * Completion code: it starts from the "input" extra, is replaced through the input dialog,
     * serves as that dialog's hint, and must be non-empty before tvSire submits.
     */
    private String input;
    /**
     * Sent unchanged to the confirmation screen as RESPONSE3 after a successful completion.
     */
    private String car_type;
    /**
     * The minPhoto and maxPhoto bounds are only passed through to InstallOrderUploadPhotoActivity;
     * each is 0 when its extra is missing.
     */
    private int minPhoto;
    private int maxPhoto;
    /**
     * When true, finish also navigates to /Main/MainActivity; only the boolean forward overload
     * sets it, and it defaults to false.
     */
    private boolean isPush;
    /**
     * The extra keys written here ("id", "minPhoto", "maxPhoto", "car_type") must match the keys
     * initView reads, or the fields fall back to null or 0.
     */
    public static void forward(Context context, String id, int minPhoto, int maxPhoto, String car_type) {
        Intent intent = new Intent();
        intent.setClass(context, InstallOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("minPhoto", minPhoto);
        intent.putExtra("maxPhoto", maxPhoto);
        intent.putExtra("car_type", car_type);
        context.startActivity(intent);
    }

    /**
     * Same as the basic overload but also sets isPush, so closing this screen opens the main
     * screen.
     */
    public static void forward(Context context, String id, int minPhoto, int maxPhoto, String car_type, boolean isPush) {
        Intent intent = new Intent();
        intent.setClass(context, InstallOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("minPhoto", minPhoto);
        intent.putExtra("maxPhoto", maxPhoto);
        intent.putExtra("car_type", car_type);
        intent.putExtra("isPush", isPush);
        context.startActivity(intent);
    }

    /**
     * Prefills the completion code; initView copies it into input, and showUi writes it into
     * tvInput.
     */
    public static void forward(Context context, String id, int minPhoto, int maxPhoto, String car_type, String input) {
        Intent intent = new Intent();
        intent.setClass(context, InstallOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("minPhoto", minPhoto);
        intent.putExtra("maxPhoto", maxPhoto);
        intent.putExtra("car_type", car_type);
        intent.putExtra("input", input);
        context.startActivity(intent);
    }

    /**
     * The phoneReal value is stored under "realPhone" and shown in the editable tvRealPhone field,
     * which is sent with the completion request.
     */
    public static void forward(Context context, String id, int minPhoto, int maxPhoto, String car_type, String input, String phoneReal) {
        Intent intent = new Intent();
        intent.setClass(context, InstallOrderDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("minPhoto", minPhoto);
        intent.putExtra("maxPhoto", maxPhoto);
        intent.putExtra("car_type", car_type);
        intent.putExtra("input", input);
        intent.putExtra("realPhone", phoneReal);
        context.startActivity(intent);
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_install_order_detail;
    }

    @Override
    protected void initView() {
        titleTv.setText("订单详情");
        id = getIntent().getStringExtra("id");
        car_type = getIntent().getStringExtra("car_type");
        input = getIntent().getStringExtra("input");
        String phoneReal = getIntent().getStringExtra("realPhone");
        tvRealPhone.setText(phoneReal);
        isPush = getIntent().getBooleanExtra("isPush", false);
        // Missing int extras default to 0, which is then forwarded as both photo bounds.
        minPhoto = getIntent().getIntExtra("minPhoto", 0);
        maxPhoto = getIntent().getIntExtra("maxPhoto", 0);
        mAdapter = new InstallOrderTutorialsAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.view_empty_install_tutorial, null));
        // No request is started here; onResume runs initData right after this on first launch.
        manager = new StatusLayoutManager.Builder(linear_content)
                .setOnStatusChildClickListener(new DefaultOnStatusChildClickListener() {
                    @Override
                    public void onErrorChildClick(View v) {
                        // Retries the same details request from the error layout.
                        initData();
                    }
                })
                .build();

        linearPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials only once details are loaded and the phone string is non-empty; otherwise
                // the tap does nothing.
                if (detailBean != null && !TextUtils.isEmpty(detailBean.getPhone())) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    try {
                        // URLEncoder uses form encoding and turns spaces into "+", while a literal
                        // "+" becomes "%2B", so the replace only affects spaces. For example "138
                        // 0000" encodes to "138+0000" and becomes "138%200000". ACTION_DIAL opens
                        // the dialer with the number filled in and does not place the call.
                        intent.setData(Uri.parse("tel:" + URLEncoder.encode(detailBean.getPhone(), "UTF-8").replace("+", "%20")));
                        startActivity(intent);
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        linearUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens photo upload; when the user comes back, onResume reloads the details so
                // new photos replace the upload row.
                InstallOrderUploadPhotoActivity.forward(mContext, id, minPhoto, maxPhoto);
            }
        });
        tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the current code under "hint"; confirming stores the new
                // text in input and shows it in tvInput.
                InputDialogFragment inputDialogFragment = new InputDialogFragment();
                Bundle args = new Bundle();
                args.putString("hint", input);
                inputDialogFragment.setArguments(args);
                inputDialogFragment.show(getSupportFragmentManager(), "inputDialogFragment");
                inputDialogFragment.setOnInputSureListener(new InputDialogFragment.OnInputSureListener() {
                    @Override
                    public void onSure(String content) {
                        input = content;
                        tvInput.setText(input);
                    }
                });
            }
        });
        // Tapping any photo tag also opens the upload screen; returning true marks the tap as
        // handled.
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                InstallOrderUploadPhotoActivity.forward(mContext, id, minPhoto, maxPhoto);
                return true;
            }
        });
        tvKf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // Dials a fixed service number; unlike the owner call it does not depend on
                // detailBean.
                intent.setData(Uri.parse("tel:" + "400-0000000"));
                startActivity(intent);
            }
        });
        tvSire.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: at least three working_plan photos, then a non-empty code,
                // then the optional phone. The first check that fails shows its toast and stops
                // the submit. For example, two photos and a valid code are still rejected at the
                // first check.
                if (detailBean.getWorking_plan() == null || detailBean.getWorking_plan().size() < 3) {
                    ToastUtils.showShort("请在核销订单时补全三张施工完成图像");
                    return;
                }
                if (TextUtils.isEmpty(input)) {
                    ToastUtils.showShort("请输入6-12位完工核销码");
                    return;
                }
                // The real phone is optional. It is validated with EditTextUtils.checkPhone only
                // when its trimmed text is non-empty, and an empty string is sent otherwise.
                if (!TextUtils.isEmpty(tvRealPhone.getText().toString().trim())) {
                    if (!EditTextUtils.checkPhone(tvRealPhone)) {
                        ToastUtils.showShort("请输入正确的手机号码");
                        return;
                    }
                }
                DhHttpUtil.Complete_order(detailBean.getOrders_id(), input, tvRealPhone.getText().toString().trim(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] data) {
                        // Only code 200 counts as completed; any other code shows the server
                        // message and the screen stays open.
                        if (code == 200) {
                            InstallOrderDetailBean.ReturnsDetailedBean returnsDetailed = detailBean.getReturns_detailed();
                            // Total revenue comes from the last loaded detailBean, not from the
                            // completion response. A null breakdown or an empty string gives 0,
                            // while "12.50" gives 12.5.
                            String total_revenue = returnsDetailed == null ? null : returnsDetailed.getTotal_revenue();
                            ARouter.getInstance().build("/order/OrderConfirmSuccessActivity")
                                    .withString("RESPONSE1", detailBean.getOrders_id())
                                    .withDouble("RESPONSE2", TextUtils.isEmpty(total_revenue) ? 0 : Double.parseDouble(total_revenue))
                                    .withString("RESPONSE3", car_type)
                                    .navigation();
                            // Closes this screen after the route starts; the finish override adds
                            // the main-screen route when isPush is set.
                            finish();
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }
                }, TAG);
            }
        });
    }

    /**
     * Enables tvSire with the blue background only when details are loaded, there are at least
     * three working_plan entries and input is non-empty. In every other case the button is
     * disabled and gray.
     */
    private void handerSure() {
        if (detailBean != null) {
            if (detailBean.getWorking_plan().size() < 3 || TextUtils.isEmpty(input)) {
                tvSire.setEnabled(false);
                tvSire.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_10));
            } else {
                tvSire.setEnabled(true);
                tvSire.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_blue_10));
            }
        } else {
            tvSire.setEnabled(false);
            tvSire.setBackground(ContextCompat.getDrawable(mContext, R.drawable.shape_gray_10));
        }
    }

    /**
     * Shows the loading layout only before the first successful load, so later reloads from
     * onResume keep the current content on screen while they refresh.
     */
    private void initData() {
        if (detailBean == null) {
            manager.showLoadingLayout();
        }
        DhHttpUtil.installOrderDetails(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] data) {
                // Success needs code 200 and at least one data element; only data[0] is parsed,
                // and any other outcome shows the message and the error layout.
                if (code == 200 && data.length > 0) {
                    manager.showSuccessLayout();
                    // Replaces detailBean with a new object on every successful load; the click
                    // handlers read this latest copy.
                    detailBean = JSON.parseObject(data[0], InstallOrderDetailBean.class);
                    showUi();
                } else {
                    ToastUtils.showShort(msg);
                    manager.showErrorLayout();
                }
            }
            @Override
            public void onError() {
                // The base error handling runs first, then the content is swapped for the error
                // layout, which offers a retry.
                super.onError();
                manager.showErrorLayout();
            }
        }, TAG);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first launch and each return from the upload screen,
        // so the details are refetched each time.
        initData();
    }

    /**
     * The last successfully parsed order; it is null until the first load succeeds and is read by
     * showUi and by all the click handlers.
     */
    private InstallOrderDetailBean detailBean;

    private void showUi() {
        if (detailBean == null) {
            return;
        }
        // Refreshes the tutorial list from the course data on every load.
        mAdapter.setNewData(detailBean.getCourse());
        // Shows the field input rather than a value from the bean, so a code typed before a reload
        // is kept.
        tvInput.setText(input);
        // A start_time of 0 shows the "车主未预约" text instead of a time. Otherwise the time is
        // formatted by DateUtil.getInstallTime2 in red, and master_rez_state picks the tip: 0
        // shows llHide and hides the tip, 1 and 2 set their tip texts, and any other value hides
        // the tip.
        if (detailBean.getStart_time() == 0) {
            tv_time.setText("车主未预约");
            tvTimeTips.setVisibility(View.GONE);
        } else {
            tv_time.setText(DateUtil.getInstallTime2(detailBean.getStart_time()));
            tv_time.setTextColor(Color.RED);
            if (detailBean.getMaster_rez_state() == 0) {
                llHide.setVisibility(View.VISIBLE);
                tvTimeTips.setVisibility(View.GONE);
            } else if (detailBean.getMaster_rez_state() == 1) {
                tvTimeTips.setText("(已确定)");
            } else if (detailBean.getMaster_rez_state() == 2) {
                tvTimeTips.setText("(已电话车主)");
            } else {
                tvTimeTips.setVisibility(View.GONE);
            }
        }
        // order_state is shown as given and compared with four literal states, each setting the
        // visibility of the reserved, comment, cancel and sure sections. Any other state leaves
        // those sections as they were.
        String order_state = detailBean.getOrder_state();
        tvState.setText(order_state);
        if (TextUtils.equals(order_state, "已预约")) {
            linearReserved.setVisibility(View.VISIBLE);
            linearComment.setVisibility(View.GONE);
            viewComment.setVisibility(View.GONE);
            linearCancel.setVisibility(View.GONE);
            linearSure.setVisibility(View.VISIBLE);
        } else if (TextUtils.equals(order_state, "已完成")) {
            linearReserved.setVisibility(View.GONE);
            linearComment.setVisibility(View.VISIBLE);
            viewComment.setVisibility(View.VISIBLE);
            linearCancel.setVisibility(View.GONE);
            linearSure.setVisibility(View.GONE);
        } else if (TextUtils.equals(order_state, "售后中")) {
            linearReserved.setVisibility(View.GONE);
            linearComment.setVisibility(View.VISIBLE);
            viewComment.setVisibility(View.VISIBLE);
            linearCancel.setVisibility(View.GONE);
            linearSure.setVisibility(View.GONE);
        } else if (TextUtils.equals(order_state, "已取消")) {
            linearReserved.setVisibility(View.GONE);
            linearComment.setVisibility(View.GONE);
            viewComment.setVisibility(View.GONE);
            linearCancel.setVisibility(View.VISIBLE);
            linearSure.setVisibility(View.GONE);
        }
        InstallOrderDetailBean.AppraiseBean comment = detailBean.getAppraise();
        if (comment != null) {
            // Fills the first grade stars and empties the rest. For example, grade 3 fills stars 1
            // to 3 and empties 4 and 5, a grade of 5 or more fills all five, and 0 or less fills
            // none.
            int grade = comment.getGrade();
            ImageView[] imageViews = new ImageView[]{ivStar1, ivStar2, ivStar3, ivStar4, ivStar5};
            for (int i = 0; i < imageViews.length; i++) {
                imageViews[i].setImageResource(R.mipmap.icon_star_no);
                if (i < grade) {
                    imageViews[i].setImageResource(R.mipmap.icon_star_yes);
                }
            }
            String content = comment.getContent();
            // An empty or null review text shows the "此用户暂未填写评价" placeholder.
            tvContent.setText(TextUtils.isEmpty(content) ? "此用户暂未填写评价" : content);
        }
        tvCarUser.setText(detailBean.getDriver_name());
        // For tais_type_id 1 a protection message replaces the number and the real-phone row is
        // shown; any other type shows the phone as returned. The linearPhone tap still dials
        // detailBean.getPhone() in both cases.
        if (detailBean.getTais_type_id() == 1) {
            tvPhone.setText("号码保护中，可以直接点击拨打");
            llRealPhone.setVisibility(View.VISIBLE);
        } else {
            tvPhone.setText(detailBean.getPhone());
        }
        // An empty or null remark shows "无".
        if (TextUtils.isEmpty(detailBean.getRemark())) {
            tvRemark.setText("无");
        } else {
            tvRemark.setText(detailBean.getRemark());
        }
        // Joins the project names with line breaks and adds none after the last one, so ["A","B"]
        // gives "A\nB". A null list leaves the previous text in place.
        List<String> projectName = detailBean.getProject_name();
        if (projectName != null) {
            StringBuilder content = new StringBuilder();
            for (int i = 0; i < projectName.size(); i++) {
                content.append(projectName.get(i));
                if (i != projectName.size() - 1) {
                    content.append("\n");
                }
            }
            tvInstallProject.setText(content.toString());
        }
        // When photos exist, each one is shown as a tag loaded through GlideUtils with a default
        // image, and the upload row is hidden. With no photos or a null list, the upload row shows
        // and the tags are hidden.
        if (detailBean.getWorking_plan() != null && detailBean.getWorking_plan().size() > 0) {
            linearUpload.setVisibility(View.GONE);
            flowLayout.setVisibility(View.VISIBLE);
            flowLayout.setAdapter(new TagAdapter<InstallOrderDetailBean.WorkingPlanBean>(detailBean.getWorking_plan()) {
                @Override
                public View getView(FlowLayout parent, int position, InstallOrderDetailBean.WorkingPlanBean s) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_install_end_img, parent, false);
                    ImageView iv = (ImageView) view.findViewById(R.id.iv);
                    GlideUtils.loadUrlWithDefault(parent.getContext(), s.getImg(), iv);
                    return view;
                }
            });
        } else {
            linearUpload.setVisibility(View.VISIBLE);
            flowLayout.setVisibility(View.GONE);
        }
        // Cancel reason and time are written for every state; linearCancel is made visible only
        // for the "已取消" state.
        tvCancel.setText(detailBean.getRemark3());
        tvCancelDate.setText(detailBean.getCancel_time());

        // Each breakdown amount string is prefixed with a sign and currency symbol: mounting, red
        // packet and stock bonus get "+¥", and deposits, penalty, tax and service fees get "-¥".
        // The whole block is skipped when the breakdown is null.
        InstallOrderDetailBean.ReturnsDetailedBean returnsDetailed = detailBean.getReturns_detailed();
        if (returnsDetailed != null) {
            tvMounting.setText("+¥" + returnsDetailed.getMounting());
            tvMountingTxt.setText(returnsDetailed.getMounting_txt());
            tvCashDeposit.setText("-¥" + returnsDetailed.getCash_deposit());
            tvCashDepositTxt.setText(returnsDetailed.getCash_deposit_txt());
            tvProjectDeposit.setText("-¥" + returnsDetailed.getProject_deposit());
            tvProjectDepositTxt.setText(returnsDetailed.getProject_deposit_txt());
            tvRedPacket.setText("+¥" + returnsDetailed.getRed_packet());
            tvRedPacketTxt.setText(returnsDetailed.getRed_packet_txt());
            tvPenalty.setText("-¥" + returnsDetailed.getPenalty());
            tvPenaltyTxt.setText(returnsDetailed.getPenalty_txt());
            // Total revenue is shown without a prefix; the same string is parsed as a double when
            // the order is completed.
            tvTotalRevenue.setText(returnsDetailed.getTotal_revenue());

            // The taxation row is made visible and filled only for tais_type_id 5; for other types
            // it keeps its layout visibility.
            if (detailBean.getTais_type_id() == 5) {
                linear_taxation.setVisibility(View.VISIBLE);
                tv_taxation.setText("-¥" + returnsDetailed.getTaxation());
                tv_taxation_txt.setText(returnsDetailed.getTaxation_txt());
            }
            // Each optional row is hidden together with its divider when its key text is empty:
            // ohy and technical service are keyed on their text, and stock bonus on its title.
            if (TextUtils.isEmpty(returnsDetailed.getOhy_text())) {
                tv_ohy_money.setVisibility(View.GONE);
                tv_ohy_title.setVisibility(View.GONE);
                tv_ohy_text.setVisibility(View.GONE);
                view11.setVisibility(View.GONE);
            } else {
                tv_ohy_money.setText("-¥" + returnsDetailed.getOhy_money());
                tv_ohy_title.setText(returnsDetailed.getOhy_title());
                tv_ohy_text.setText(returnsDetailed.getOhy_text());
            }

            if (TextUtils.isEmpty(returnsDetailed.getTechnical_service_money_text())) {
                tv_technical_service_money.setVisibility(View.GONE);
                tv_technical_service_money_text.setVisibility(View.GONE);
                tv_technical_title.setVisibility(View.GONE);
                view22.setVisibility(View.GONE);
            } else {
                tv_technical_service_money.setText("-¥" + returnsDetailed.getTechnical_service_money());
                tv_technical_service_money_text.setText(returnsDetailed.getTechnical_service_money_text());
                tv_technical_title.setText(returnsDetailed.getTechnical_service_money_title());
            }
            if (TextUtils.isEmpty(returnsDetailed.getStock_cash_bonus_title())) {
                tvStockCashBonusTitle.setVisibility(View.GONE);
                tvStockCashBonusMoney.setVisibility(View.GONE);
                tvStockCashBonusText.setVisibility(View.GONE);
                view5.setVisibility(View.GONE);
            } else {
                tvStockCashBonusTitle.setText(returnsDetailed.getStock_cash_bonus_title());
                tvStockCashBonusMoney.setText("+¥" + returnsDetailed.getStock_cash_bonus_money());
                tvStockCashBonusText.setText(returnsDetailed.getStock_cash_bonus_text());
            }
        }
        // Order id is written last and for every state, including when the breakdown is null.
        tvOrderId.setText(detailBean.getOrders_id());
    }

    @Override
    public void finish() {
        super.finish();
        if (isPush) {
            ARouter.getInstance().build("/Main/MainActivity").navigation();
        }
    }

    /**
     * Both buttons report the installer's choice to the server with
     * CZHttpUtil.orderSubscribeSendOwner, using the order id and phone from detailBean.
     */
    @OnClick({R.id.tv_appointment, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_appointment:
                // Sends state "2" and opens the dialer right away without waiting for the reply.
                // On success it hides llHide and shows the same "(已电话车主)" tip that showUi sets for
                // master_rez_state 2. The tel URI here uses the raw phone, without the encoding
                // used by the linearPhone tap.
                CZHttpUtil.orderSubscribeSendOwner(detailBean.getOrders_id(),
                        "2", detailBean.getPhone(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] data) {
                                if (code == 200) {
                                    llHide.setVisibility(View.GONE);
                                    tvTimeTips.setText("(已电话车主)");
                                    tvTimeTips.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }, TAG);
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + detailBean.getPhone()));
                startActivity(intent);
                break;
            case R.id.tv_sure:
                // Sends state "1"; on success it hides llHide and shows the "(已确定)" tip that
                // showUi sets for master_rez_state 1. No dialer is opened.
                CZHttpUtil.orderSubscribeSendOwner(detailBean.getOrders_id(),
                        "1", detailBean.getPhone(), new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] data) {
                                if (code == 200) {
                                    llHide.setVisibility(View.GONE);
                                    tvTimeTips.setText("(已确定)");
                                    tvTimeTips.setVisibility(View.VISIBLE);
                                } else {
                                    ToastUtils.showShort(msg);
                                }
                            }
                        }, TAG);
                break;
        }
    }
}
