/*
 * Shows the signed-in account's profile card (nickname, login phone, last login time, avatar)
 * loaded from the server when the view is initialised. It also routes taps to the staff list,
 * add-staff and deleted-staff-record screens. For account cancellation it first asks the server
 * for the current application status, and the numeric status picks which cancellation screen to
 * open. The view fields are injected by the ButterKnife bind call in onCreate, so they must be
 * bound before initView touches them.
 */
package com.zenvotro.app.ui.mine.newmanager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.manager.CancelAccountActivity;
import com.zenvotro.app.ui.mine.manager.CancelAccountIngActivity;
import com.zenvotro.app.utils.DialogUtils;
import com.zenvotro.app.utils.GlideUtils;

public class StaffManagementActivity extends BaseActivity {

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
    @BindView(R.id.tv_add_staff)
    TextView tvAddStaff;
    @BindView(R.id.tv_delete_staff)
    TextView tvDelete;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_management;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("职员管理");

        // On code 200 only results[0] is parsed, and its main object supplies all four profile
        // views; any other code shows the server message as a short toast.
        CZHttpUtil.getAllEmployees(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                if (code == 200) {
                    StaffListBean bean = JSON.parseObject(results[0], StaffListBean.class);
                    StaffListBean.MainBean main = bean.getMain();
                    tvNickname.setText(main.getNickname());
                    tvAccount.setText(String.format("登录账号：%s",main.getPhone()));
                    tvLoginTime.setText(String.format("上次登录：%s",main.getLoginTime()));
                    GlideUtils.loadIcon(mContext,main.getIcon(),ivPic);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        },TAG);
    }

    @OnClick({R.id.tv_my_staff, R.id.tv_add_staff, R.id.tv_delete_staff,R.id.tv_close_account})
    public void onClick(View view) {
        // The four ids here match the @OnClick list exactly, so every bound click lands in one
        // branch and no default case is needed.
        switch (view.getId()) {
            case R.id.tv_my_staff:
                startActivity(new Intent(mContext,MyStaffListActivity.class));
                break;
            case R.id.tv_add_staff:
                startActivity(new Intent(mContext, AddStaffActivity.class));
                break;
            case R.id.tv_delete_staff:
                startActivity(new Intent(mContext, DeletedStaffRecordActivity.class));
                break;
            case R.id.tv_close_account:
                // A loading dialog from DialogUtils is shown while the status request is in
                // flight, because showLoadingDialog returns true.
                DhHttpUtil.cancel_status(new HttpCallback() {
                    @Override
                    public Dialog createLoadingDialog() {
                        return DialogUtils.getLoadingDialog(mContext);
                    }

                    @Override
                    public boolean showLoadingDialog() {
                        return true;
                    }

                    @Override
                    public void onSuccess(int code, String msg, String[] results) {
                        // The status is parsed only on code 200 with at least one result.
                        // closed_appl 0 opens the cancel screen with false, 1 opens the
                        // in-progress screen and 3 opens the cancel screen with true; any other
                        // value leaves the user on this screen. fastjson's getIntValue yields 0
                        // for a missing key, so a missing key behaves like 0.
                        if (code == 200 && results.length > 0) {
                            JSONObject object = JSON.parseObject(results[0]);
                            int closed_appl = object.getIntValue("closed_appl");
                            if (closed_appl == 0) {
                                CancelAccountActivity.forward(mContext, false);
                            } else if (closed_appl == 1) {
                                CancelAccountIngActivity.forward(mContext);
                            } else if (closed_appl == 3) {
                                CancelAccountActivity.forward(mContext, true);
                            }
                        }
                    }
                }, TAG);
                break;
        }
    }
}
