/*
 * Loads one staff member's profile and permissions, lets the manager change the job, toggle single
 * permissions, set new login or payment passwords and money limits, and then either deactivates
 * the account or submits the changes. The `userId` from the launching intent drives both the
 * detail request and every later request. `job` starts as the staff member's current job and is
 * replaced when one is picked from the popup list, which is fetched from the server on each tap.
 * `setTvNext` validates and stores the passwords and limits in fields before a confirm dialog, and
 * the dialog's callback reads those fields to build the request body.
 */
package com.zenvotro.app.ui.mine.newmanager;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.zenvotro.app.bean.StaffDetailBean;
import com.zenvotro.app.bean.StaffJobNameBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.manager.AddStaffAdapter;
import com.zenvotro.app.utils.Common;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;
import com.zenvotro.app.utils.Md5Util;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Describe:修改新职员权限
 */
public class ModifyStaffPermissionsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.tv_login_time)
    TextView tvLoginTime;
    @BindView(R.id.tv_staff_name)
    TextView tvStaffName;
    @BindView(R.id.tv_staff_phone)
    TextView tvStaffPhone;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_select_staff)
    TextView tvSelectStaff;
    @BindView(R.id.rb_login_pwd)
    CheckBox rbLoginPwd;
    @BindView(R.id.rb_pay_pwd)
    CheckBox rbPayPwd;
    @BindView(R.id.et_login_pwd)
    EditText etLoginPwd;
    @BindView(R.id.et_pay_pwd)
    EditText etPayPwd;
    @BindView(R.id.cb_permissions)
    TextView cbPermissions;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.cb_del)
    CheckBox cbDel;
    @BindView(R.id.et_once)
    EditText etOnce;
    @BindView(R.id.et_day)
    EditText etDay;
    @BindView(R.id.ll_hide)
    LinearLayout llHide;
    /**
     * Holds the `PermissionsBean` rows whose `isDefaultStatus` values are sent as the permissions
     * map on submit.
     */
    private AddStaffAdapter mAdapter;
    /**
     * Built once in `showPop` and reused for later taps on the job selector.
     */
    private PopupWindow popupWindow;
    private StaffJobNameAdapter jobNameAdapter;
    /**
     * Set in `setTvNext` before the confirm dialog opens and read in its callback. It holds an MD5
     * digest, or an empty string when the password box is unchecked.
     */
    private String loginPwd;
    private String paymentPasswd;
    /**
     * Per-transaction limit text, or "0" when left blank or when the limits section is hidden.
     */
    private String once;
    private String oneDay;
    /**
     * Job code sent as "job". It is seeded from the staff detail, so a submit without a new pick
     * keeps the current job.
     */
    private String job;
    private String userId;


    /**
     * The `userId` extra is read back in `initView` and sent unchanged in the detail, deactivate
     * and modify requests.
     */
    public static void forward(Context context, String userId) {
        Intent intent = new Intent(context, ModifyStaffPermissionsActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("职员管理");
        userId = getIntent().getStringExtra("userId");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddStaffAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Both password inputs start disabled. Only the two checkbox listeners below enable them.
        etLoginPwd.setEnabled(false);
        etPayPwd.setEnabled(false);
        jobNameAdapter = new StaffJobNameAdapter();
        jobNameAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Picking a job replaces the permission list with that job's own list, so any
                // toggles made before the pick are discarded.
                StaffJobNameBean jobNameBean = jobNameAdapter.getItem(position);
                if (jobNameBean != null) {
                    if (popupWindow != null) {
                        popupWindow.dismiss();
                    }
                    tvSelectStaff.setText(jobNameBean.getJobName());
                    job = jobNameBean.getJob();
                    // A job named "财务" hides `llHide`. `setTvNext` then forces both limits to "0",
                    // whatever was typed.
                    if (jobNameBean.getJobName().equals("财务")) {
                        llHide.setVisibility(View.GONE);
                    }else {
                        llHide.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(jobNameBean.getPermissions());
                }
            }
        });
        CZHttpUtil.getStaffDetail(userId, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                if (code == 200) {
                    // `results[0]` is parsed as a single staff object.
                    StaffDetailBean staffDetailBean = JSON.parseObject(results[0], StaffDetailBean.class);
                    tvNickname.setText(staffDetailBean.getNickname());
                    tvAccount.setText(String.format("登录账号：%s", staffDetailBean.getPhone()));
                    job = staffDetailBean.getJob();
                    // A login time of "0" shows placeholder text instead of a time.
                    if (staffDetailBean.getLoginTime().equals("0")) {
                        tvLoginTime.setText("上次登录：暂无登录");
                    } else {

                        tvLoginTime.setText(String.format("上次登录：%s", staffDetailBean.getLoginTime()));
                    }
                    // This only hides the section. For any other job, the layout's own visibility
                    // is left as it is.
                    if (staffDetailBean.getJobName().equals("财务")) {
                        llHide.setVisibility(View.GONE);
                    }
                    GlideUtils.loadIcon(mContext, staffDetailBean.getIcon(), ivPic);
                    tvStaffName.setText(staffDetailBean.getNickname());
                    tvStaffPhone.setText(staffDetailBean.getPhone());
                    tvSelectStaff.setText(staffDetailBean.getJobName());
                    mAdapter.setNewData(staffDetailBean.getPermissions());
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PermissionsBean bean = mAdapter.getItem(position);
                if (bean != null) {
                    // The bean is flipped in place, so the toggle stays in the adapter data that
                    // the submit loop reads. `notifyDataSetChanged` then redraws the rows.
                    bean.setDefaultStatus(!bean.isDefaultStatus());
                }
                mAdapter.notifyDataSetChanged();
            }
        });
        rbLoginPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // INVISIBLE rather than GONE keeps the row's space, so the layout does not shift
                // when the box is toggled.
                etLoginPwd.setEnabled(isChecked);
                if (isChecked) {
                    etLoginPwd.setVisibility(View.VISIBLE);
                } else {
                    etLoginPwd.setVisibility(View.INVISIBLE);
                }
            }
        });
        rbPayPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                etPayPwd.setEnabled(isChecked);
                if (isChecked) {
                    etPayPwd.setVisibility(View.VISIBLE);
                } else {
                    etPayPwd.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_modify_permissions;
    }


    @OnClick(R.id.tv_select_staff)
    public void onClick() {
        // The job list is requested on every tap, and the popup opens only after a 200 response.
        CZHttpUtil.getJurisdiction(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                if (code == 200) {
                    // `Arrays.toString` wraps the strings in brackets and joins them with ", ".
                    // When each element is a JSON object, this forms a JSON array, e.g.
                    // {"{a}","{b}"} becomes "[{a}, {b}]".
                    List<StaffJobNameBean> mData = JSON.parseArray(Arrays.toString(results), StaffJobNameBean.class);
                    jobNameAdapter.setNewData(mData);
                    showPop();
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    @OnClick(R.id.tv_cancel)
    public void cancel() {
        finish();
    }

    private void showPop() {
        if (popupWindow == null) {
            // The first call builds the popup and wires `jobNameAdapter` into its list. Later
            // calls only show it again.
            popupWindow = new PopupWindow(mContext);
            View pop_view = LayoutInflater.from(mContext).inflate(R.layout.view_recyclerview, null);
            popupWindow.setContentView(pop_view);
            popupWindow.setWidth(Common.screenWidth);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);//设置点击外面PopupWindow消失
            // A background drawable is set together with outside-touchable, so a tap outside
            // closes the popup.
            popupWindow.setBackgroundDrawable(new ColorDrawable());

            RecyclerView mRecyclerView = pop_view.findViewById(R.id.mRecyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mRecyclerView.setAdapter(jobNameAdapter);
        }

        // Shown directly below the job selector, with no offset, at full screen width.
        popupWindow.showAsDropDown(tvSelectStaff, 0, 0);
    }

    @OnClick(R.id.tv_next)
    public void setTvNext() {
        // When the delete box is checked, only the deactivation path runs. The passwords, limits,
        // job and permission toggles are all ignored.
        if (cbDel.isChecked()) {
            DialogUtils.showGeneralTooltip(mContext, "是否确认删除该职员", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    CZHttpUtil.deactivateStaffAccount(userId, new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] results) {
                            if (code == 200) {
                                ToastUtils.showShort("删除成功");
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                }
            });

        } else {
            // Each password is trimmed and must be non-empty and at least six characters long. For
            // example, "12345" is rejected and "1234567" is accepted. An early return shows a
            // toast and skips the dialog.
            if (rbLoginPwd.isChecked()) {
                //输入登录密码
                String et_login_pwd = etLoginPwd.getText().toString().trim();
                if (TextUtils.isEmpty(et_login_pwd)) {
                    ToastUtils.showShort("请输入登录密码");
                    return;
                }
                int loginLength = et_login_pwd.length();
                if (loginLength < 6) {
                    ToastUtils.showShort("请输入6位登录密码");
                    return;
                }
                // Only the MD5 digest of the trimmed input is kept.
                loginPwd = Md5Util.md5(et_login_pwd);
            } else {
                loginPwd = "";
            }
            if (rbPayPwd.isChecked()) {
                //输入支付密码
                String et_pay_pwd = etPayPwd.getText().toString().trim();
                if (TextUtils.isEmpty(et_pay_pwd)) {
                    ToastUtils.showShort("请输入支付密码");
                    return;
                }
                int payLength = et_pay_pwd.length();
                if (payLength < 6) {
                    ToastUtils.showShort("请输入6位支付密码");
                    return;
                }
                // A fixed prefix is added before hashing, so the same text gives a different
                // digest here than it does as a login password.
                paymentPasswd = Md5Util.md5("youma_" + et_pay_pwd);

            } else {
                paymentPasswd = "";
            }

            // Blank limit fields are sent as "0".
            once = etOnce.getText().toString().trim();
            if (TextUtils.isEmpty(once)) {
                once = "0";
            }
            oneDay = etDay.getText().toString().trim();
            if (TextUtils.isEmpty(oneDay)) {
                oneDay = "0";
            }

            // A hidden limits section overrides whatever was typed, sending "0" for both limits.
            if (llHide.getVisibility()==View.GONE){
                once="0";
                oneDay="0";
            }
            DialogUtils.showGeneralTooltip(mContext, "是否确认修改", new DialogUtils.OnClickDialogListener() {
                @Override
                public void onSuccess() {
                    // The body carries `userId`, `job`, both password digests, the two limits, and
                    // a nested permissions object.
                    JSONObject jsonObject = new JSONObject();
                    JSONObject object = new JSONObject();
                    try {
                        jsonObject.put("userId", userId);
                        jsonObject.put("job", job);
                        jsonObject.put("passwd", loginPwd);
                        jsonObject.put("paymentPasswd", paymentPasswd);
                        jsonObject.put("moneyPertransLimit", once);
                        jsonObject.put("moneyDailyLimit", oneDay);
                        // The nested object is put before it is filled. The loop's keys still
                        // appear in `toString` because the parent holds the same object.
                        jsonObject.put("permissions", object);
                        // Each permission key maps to its current boolean. If a key is repeated,
                        // the later row's value wins.
                        for (PermissionsBean bean : mAdapter.getData()) {
                            object.put(bean.getKey(), bean.isDefaultStatus());
                        }
                    } catch (JSONException e) {
                        // On a JSON error, the trace is printed and the request is still sent with
                        // whatever fields were already put.
                        e.printStackTrace();
                    }

                    CZHttpUtil.modifyStaffPermissions(jsonObject.toString(), new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] results) {
                            // On success the screen closes. Any other code only shows the server
                            // message.
                            if (code == 200) {
                                ToastUtils.showShort("修改成功");
                                finish();
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    }, TAG);
                }
            });
        }

    }
}
