/*
 * Builds the screen for creating a staff account and sends the new account to the server. initView
 * wires two lists and starts two independent requests: one fills the header card with the current
 * account's details, the other loads the job roles and shows the first role with its permissions.
 * A dropdown popup lets the user switch role, which replaces the permission rows and shows or
 * hides the limit section. The fields job and mAdapter, plus the visibility of llHide, are shared
 * state written by role selection and read by onClick. Until the role request or a popup pick sets
 * it, job stays null.
 */
package com.zenvotro.app.ui.mine.newmanager;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zenvotro.app.adapter.PermissionsBean;
import com.zenvotro.app.adapter.StaffJobNameAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.StaffJobNameBean;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.manager.AddStaffAdapter;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.EditTextUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.Md5Util;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建员工
 */

public class AddStaffActivity extends BaseActivity {


    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_login_time)
    TextView tvLoginTime;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.tv_select_staff)
    TextView tvSelectStaff;
    @BindView(R.id.et_staff_name)
    EditText etStaffName;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_login_password)
    EditText etLoginPassword;
    @BindView(R.id.et_pay_password)
    EditText etPayPassword;
    @BindView(R.id.et_once)
    EditText etOnce;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.ll_hide)
    LinearLayout llHide;

    /**
     * Holds the role list from getJurisdiction; the popup's RecyclerView reuses this same adapter,
     * so its data can arrive before the popup is ever built.
     */
    private StaffJobNameAdapter jobNameAdapter;
    /**
     * Permission rows of the selected role; at submit each row's key and default status become one
     * entry of the permissions object.
     */
    private AddStaffAdapter mAdapter;
    /**
     * Created on the first showPop call and reused after that; a role pick dismisses it.
     */
    private PopupWindow popupWindow;
    /**
     * Role code of the selected role, sent as "job"; set from the first role the server returns or
     * from a popup pick.
     */
    private String job;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_add_staff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick methods of this activity to its views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("职员管理");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddStaffAdapter();
        mRecyclerView.setAdapter(mAdapter);

        jobNameAdapter = new StaffJobNameAdapter();
        // Picking a role replaces the permission rows with that role's list, so toggles made for
        // the previous role are dropped; only the role named 财务 hides the limit section.
        jobNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StaffJobNameBean staffJobNameBean = jobNameAdapter.getItem(position);
                // Skips a position with no item, so nothing changes and the popup stays open.
                if (staffJobNameBean == null) return;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                tvSelectStaff.setText(staffJobNameBean.getJobName());
                job = staffJobNameBean.getJob();
                if (staffJobNameBean.getJobName().equals("财务")) {
                    llHide.setVisibility(View.GONE);
                } else {
                    llHide.setVisibility(View.VISIBLE);
                }
                mAdapter.setNewData(staffJobNameBean.getPermissions());
            }
        });

        // Tapping a permission row flips its default status in place; that flipped value is what
        // onClick later sends for the row's key.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PermissionsBean item = mAdapter.getItem(position);
                if (item != null)
                    item.setDefaultStatus(!item.isDefaultStatus());
                mAdapter.notifyDataSetChanged();
            }
        });


        // Fills the header card from the "main" object of the first result element: nickname,
        // phone, last login time and icon.
        CZHttpUtil.getAllEmployees(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    StaffListBean staffListBean = JSON.parseObject(result[0], StaffListBean.class);
                    StaffListBean.MainBean main = staffListBean.getMain();

                    tvNickname.setText(main.getNickname());
                    tvAccount.setText(String.format("登录账号：%s", main.getPhone()));
                    tvLoginTime.setText(String.format("上次登录：%s", main.getLoginTime()));
                    GlideUtils.loadIcon(mContext, main.getIcon(), ivPic);

                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);


        CZHttpUtil.getJurisdiction(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    // Arrays.toString joins the elements inside brackets, so the array {"{a}",
                    // "{b}"} becomes "[{a}, {b}]", which fastjson reads as a list of two roles.
                    List<StaffJobNameBean> lst = JSON.parseArray(Arrays.toString(result), StaffJobNameBean.class);
                    // On an empty or null list the message is shown and no role is preselected.
                    if (lst != null && lst.size() != 0) {
                        StaffJobNameBean staffJobNameBean = lst.get(0);

                        tvSelectStaff.setText(staffJobNameBean.getJobName());
                        job = staffJobNameBean.getJob();
                        // Same rule as a popup pick: the 财务 role hides the per-transaction and
                        // daily limit fields.
                        if (staffJobNameBean.getJobName().equals("财务")) {
                            llHide.setVisibility(View.GONE);
                        }
                        mAdapter.setNewData(staffJobNameBean.getPermissions());
                    } else {
                        ToastUtils.showShort(msg);
                    }
                    // Runs for every 200 response, so the popup lists the same roles that were
                    // parsed here, even when that list is empty.
                    jobNameAdapter.setNewData(lst);
                }
            }
        }, TAG);


    }

    @OnClick(R.id.tv_select_staff)
    public void setTvSelectStaff() {
        showPop();
    }


    /**
     * Submit: validates the form, builds the request JSON and calls CZHttpUtil.addStaff.
     */
    @OnClick(R.id.tv_next)
    public void onClick() {
        String staffName = etStaffName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        String loginPasswd = etLoginPassword.getText().toString().trim();
        String payPasswd = etPayPassword.getText().toString().trim();
        String once = etOnce.getText().toString().trim();
        String day = etDay.getText().toString().trim();

        // All four required fields are checked before the early return, so every empty one gets
        // its hint recolored to #FF3838 at the same time.
        if (TextUtils.isEmpty(staffName)) {
            etStaffName.setHintTextColor(Color.parseColor("#FF3838"));
        }
        if (TextUtils.isEmpty(phone)) {
            etPhone.setHintTextColor(Color.parseColor("#FF3838"));
        }
        if (TextUtils.isEmpty(loginPasswd)) {
            etLoginPassword.setHintTextColor(Color.parseColor("#FF3838"));
        }
        if (TextUtils.isEmpty(payPasswd)) {
            etPayPassword.setHintTextColor(Color.parseColor("#FF3838"));
        }

        // Empty limit fields are sent as "0".
        if (TextUtils.isEmpty(once)) {
            once = "0";
        }
        if (TextUtils.isEmpty(day)) {
            day = "0";
        }

        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(loginPasswd) || TextUtils.isEmpty(payPasswd) || TextUtils.isEmpty(staffName)) {
            return;
        }
        // Stops with no request when EditTextUtils.checkPhone rejects the phone field.
        if (!EditTextUtils.checkPhone(etPhone)) return;
        // When the limit section is hidden (the 财务 role), both limits become "0" whatever was
        // typed.
        if (llHide.getVisibility() == View.GONE) {
            once = "0";
            day = "0";
        }

        // Resulting shape: {"nickname", "phone", "passwd", "paymentPasswd", "job",
        // "moneyDailyLimit", "moneyPertransLimit", "permissions": {key: true/false, ...}}. The
        // inner object is attached before it is filled; the outer object holds a reference to it,
        // so the later puts still end up in the request.
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObject1 = new JSONObject();
        try {
            jsonObject.put("nickname", staffName);
            jsonObject.put("phone", phone);
            // Both passwords go through Md5Util.md5 before being put into the JSON, while the
            // success dialog below receives the raw login password.
            jsonObject.put("passwd", Md5Util.md5(loginPasswd));
            jsonObject.put("paymentPasswd", Md5Util.md5(payPasswd));
            jsonObject.put("job", job);
            jsonObject.put("moneyDailyLimit", day);
            jsonObject.put("moneyPertransLimit", once);
            jsonObject.put("permissions", jsonObject1);

            List<PermissionsBean> data = mAdapter.getData();
            for (PermissionsBean pd : data) {
                // Rows that share a key overwrite each other, so the last row's status wins.
                jsonObject1.put(pd.getKey(), pd.isDefaultStatus());

            }

        } catch (JSONException e) {
            // A JSONException is only printed; the request below still goes out with whatever was
            // put before it.
            e.printStackTrace();
        }
        CZHttpUtil.addStaff(jsonObject.toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    // Shows the new account's name, phone and login password; the dialog's
                    // callback closes this screen.
                    DialogUtils.showStaffSuccess(mContext, staffName, phone, loginPasswd, new DialogUtils.OnClickDialogListener() {
                        @Override
                        public void onSuccess() {
                            finish();
                        }
                    });
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);


    }


    /**
     * Builds the role dropdown once: screen width (Common.screenWidth), height wrapped to its
     * content, closable by an outside touch. A background drawable is set because PopupWindow
     * needs one to react to outside touches.
     */
    private void showPop() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow(mContext);
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_recyclerview, null);
            popupWindow.setContentView(view);
            popupWindow.setWidth(Common.screenWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable());
            RecyclerView mRecyclerView = view.findViewById(R.id.mRecyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(jobNameAdapter);
        }

        // Anchored directly below the role text view with no offset.
        popupWindow.showAsDropDown(tvSelectStaff, 0, 0);
    }
}
