/*
 * Moves money between the main wallet and a chosen sub-account in one of two modes, picked by the
 * "type" extra: "归集" pulls a sub-account balance back to the main wallet, and any other value
 * sends funds from the main wallet to the sub-account. initView labels the screen from type,
 * decides which explanation to show from amdMoneyAll, and loads the sub-account list into
 * staffDetailBeans. Picking a row in the popup sets userId and moneyAll. setTvNext then checks the
 * amount against the limit and calls the matching transfer request, opening the success screen
 * when the response code is 200.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.StaffAccountAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.StaffDetailBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.CashierInputFilter;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.DialogUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 员工账户 归集和划拨
 */
public class StaffAccountActivity extends BaseActivity {
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.tv_staff_name)
    TextView tvStaffName;
    @BindView(R.id.tv_staff_number)
    TextView tvStaffNumber;
    @BindView(R.id.ll_select_staff)
    LinearLayout llSelectStaff;
    @BindView(R.id.tv_can_user_money)
    TextView tvCanUserMoney;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_explanation)
    TextView tvExplanation;
    /**
     * Starts at "0", so the "all" button fills 0 until a popup row is picked; each pick replaces
     * it with that row's getMoneyAll value.
     */
    private String moneyAll = "0";//所选子帐户余额，amdMoneyAll 为空时作为可用金额
    /**
     * Taken from the launching intent; when non-empty it sets both the "all" fill and the limit in
     * setTvNext, whichever sub-account is picked.
     */
    private String amdMoneyAll;

    /**
     * Empty until a popup row is chosen; setTvNext refuses to submit while it is empty.
     */
    private String userId;

    /**
     * Serves both as text spliced into every label and as the mode switch compared against "归集".
     */
    private String type;//归集 划拨，


    /**
     * Built on first open and reused afterwards, so its adapter keeps the list it was given at
     * that time.
     */
    private PopupWindow popupWindow;
    /**
     * Null until getStaff succeeds; onClick treats null or empty as having no sub-accounts.
     */
    private List<StaffDetailBean> staffDetailBeans;

    public static void forward(Context context, String type, String amdMoneyAll) {
        Intent intent = new Intent(context, StaffAccountActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("amdMoneyAll", amdMoneyAll);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");
        amdMoneyAll = getIntent().getStringExtra("amdMoneyAll");
        // A non-empty amdMoneyAll shows the transferable amount and the transfer-out explanation;
        // otherwise only the collect explanation is set, and the available amount is filled in
        // later when a row is picked.
        if (!TextUtils.isEmpty(amdMoneyAll)) {
            tvCanUserMoney.setText(String.format("可划拨金额%s元，", amdMoneyAll));
            tvExplanation.setText("划拨释译：主帐户余额转帐给子帐户钱包");
        } else {
            tvExplanation.setText("归集释译：收回子帐户余额到主帐户钱包");
        }


        // For example, type "归集" turns the button text into "确认归集" and the title into "归集".
        titleTv.setText(String.format("%s", type));
        tvAllMoney.setText(String.format("全部%s", type));
        tvNext.setText(String.format("确认%s", type));
        tvStaffNumber.setText(String.format("请选择要%s的子帐户", type));
        tvContent.setText(String.format("%s金额（元）", type));


        InputFilter[] filters = {new CashierInputFilter()};
        etMoney.setFilters(filters);

        // The list is stored whatever the response code, and the popup stays blocked until it is
        // non-empty.
        CZHttpUtil.getStaff(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                // Arrays.toString joins the elements as "[a, b]", which turns the string array
                // into one JSON array text that fastjson can parse into StaffDetailBean objects.
                staffDetailBeans = JSON.parseArray(Arrays.toString(data), StaffDetailBean.class);
            }
        }, TAG);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers through
        // StaffAccountActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Fills the amount box with the same limit setTvNext enforces, so the full amount always
     * passes the upper bound.
     */
    @OnClick(R.id.tv_all_money)
    public void setTvAllMoney() {
        if (TextUtils.isEmpty(amdMoneyAll)) {
            etMoney.setText(moneyAll);
        } else {
            etMoney.setText(amdMoneyAll);
        }
        // Puts the cursor after the inserted text so further typing appends to it.
        etMoney.setSelection(etMoney.getText().toString().length());
    }


    @OnClick(R.id.ll_select_staff)
    public void onClick() {
        if (staffDetailBeans == null || staffDetailBeans.size() == 0) {
            ToastUtils.showShort("没有子账户");
            return;
        }
        showPop();
    }

    private void showPop() {

        // The popup spans the screen width and hugs its content; being outside-touchable with a
        // background drawable lets a tap outside close it.
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.popu_select_staff, null);

            popupWindow.setContentView(view);
            popupWindow.setWidth(Common.screenWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());


            RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
            mRecyclerView.setLayoutManager(mLayoutManager);
            StaffAccountAdapter mAdapter = new StaffAccountAdapter();
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.setNewData(staffDetailBeans);
            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Copies the row's name and phone into the selector row, then stores its
                    // balance and userId so setTvNext can use them.
                    StaffDetailBean item = mAdapter.getItem(position);
                    if (item != null) {
                        tvStaffName.setText(item.getNickname());
                        tvStaffNumber.setText(item.getPhone());
                        moneyAll = item.getMoneyAll();
                        // Only collect mode shows the row's balance as the available amount;
                        // transfer-out keeps the text set from amdMoneyAll in initView.
                        if (type.equals("归集")) {
                            tvCanUserMoney.setText(String.format("可%s金额%s元，", type, moneyAll));
                        }
                        userId = item.getUserId();
                        tvStaffName.setVisibility(View.VISIBLE);
                        popupWindow.dismiss();
                    }
                }
            });
        }
        // Anchors the list directly under the selector row.
        popupWindow.showAsDropDown(llSelectStaff, 0, 0);
    }




    /**
     * Checks run in order: a sub-account is chosen, an amount is entered, the amount is at most
     * the limit, and the amount is at least 1. Only then is a request sent.
     */
    @OnClick(R.id.tv_next)
    public void setTvNext() {
        String inputMoney = etMoney.getText().toString().trim();
        if (TextUtils.isEmpty(userId)) {
            ToastUtils.showShort(String.format("请选择要%s的子帐户", type));
            return;
        }
        if (TextUtils.isEmpty(inputMoney)) {
            ToastUtils.showShort("请输入金额");
            return;
        }
        float maxMoney;

        // Example: amdMoneyAll "500" with input "600" fails since 600 > 500; with amdMoneyAll
        // empty and moneyAll "80.5", input "50" passes.
        if(TextUtils.isEmpty(amdMoneyAll)){
            maxMoney = Float.parseFloat(moneyAll);
        }else{
            maxMoney=Float.parseFloat(amdMoneyAll);
        }
        float amount = Float.parseFloat(inputMoney);
        if (amount > maxMoney) {
            ToastUtils.showShort(String.format("输入的金额超过可%s金额", type));
            return;
        }


        // Example: 0.5 is rejected here even when it is within the limit.
        if (amount < 1) {
            ToastUtils.showShort("输入金额不能低于1元钱");
            return;
        }
        // The return after this request keeps the transfer-out call below from also running.
        if (type.equals("归集")) {
            CZHttpUtil.transferFundsStaffToMain(userId, amount, new HttpCallback() {
                @Override
                public void onSuccess(int code, String message, String[] data) {
                    // On 200 the success screen opens and this screen closes; any other code shows
                    // the server message and leaves the form as it was.
                    if (code == 200) {
                        StaffAccountSuccessActivity.forward(mContext, "已成功归集");
                        finish();
                    } else {
                        ToastUtils.showShort(message);
                    }
                }


                @Override
                public Dialog createLoadingDialog() {
                    return DialogUtils.getLoadingDialog(mContext);
                }

                // Returning true with createLoadingDialog asks the callback to show the
                // DialogUtils loading dialog while the request runs.
                @Override
                public boolean showLoadingDialog() {
                    return true;
                }
            }, this.TAG);
            return;
        }

        // Reached for any type other than "归集".
        CZHttpUtil.transferFundsMainToStaff(userId, amount, new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                if (code == 200) {
                    StaffAccountSuccessActivity.forward(mContext, "已成功划拨");
                    finish();
                } else {
                    ToastUtils.showShort(message);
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
        }, this.TAG);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_account;
    }

    /**
     * Dismissing here keeps the popup window from outliving the activity's window.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
