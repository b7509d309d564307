/*
 * Shows one staff member's profile and permissions, and offers delete, password reset, permission
 * editing and the bill. The staff entry arrives as a serializable extra. initView fills the name,
 * phone and balance from it, then fetches the staff detail and loads its permissions into
 * StaffAuthorityAdapter. The activity registers on the default EventBus at the end of initView and
 * unregisters in onDestroy. In between, each UpdateStaffEvent refetches the same detail and
 * replaces the permission list. The remaining buttons pass the userId or the entry on to
 * ResetPasswordActivity, StaffModifyPermissionsActivity and StaffBillActivity.
 */
package com.zenvotro.app.ui.mine.manager;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.StaffAuthorityAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.StaffDetailBean;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.event.UpdateStaffEvent;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.DialogUtils;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 职员详情
 */
public class StaffDetailsActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Holds the permission list. Both the first load and update replace its data rather than
     * adding to it.
     */
    private StaffAuthorityAdapter authorityAdapter;
    /**
     * The staff entry from the intent. Every request and every forward takes its userId from here.
     */
    private StaffListBean.AttributionBean data;
    /**
     * Prompt text for the delete dialog, chosen again on each tap from the current balance.
     */
    private String title;
    @BindView(R.id.tv_close_account)
    TextView tvCloseAccount;
    @BindView(R.id.tv_reset_password)
    TextView tvResetPassword;
    @BindView(R.id.tv_modify_permissions)
    TextView tvModifyPermissions;
    @BindView(R.id.tv_bill)
    TextView tvBill;

    public static void forward(Context context, StaffListBean.AttributionBean data) {
        Intent intent = new Intent(context, StaffDetailsActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_staff_details;
    }

    @OnClick(R.id.tv_close_account)
    public void setTvCloseAccount() {
        // The balance string is compared exactly. "0.00" gives the plain delete prompt, while any
        // other text, such as "0.50" or "0", gives the remaining-balance warning.
        if (data.getMoneyAll().equals("0.00")) {
            title = "您确定要删除这个职员账号吗";
        } else {
            title = "此职员账户还有余额,确定是否删除";
        }
        DialogUtils.showDeleteAccountDialog(mContext, title, new DialogUtils.OnDialogActionListener() {
            @Override
            public void onSuccess() {
                // The deactivate request is sent only after the dialog reports confirmation;
                // onCancel does nothing.
                CZHttpUtil.deactivateStaffAccount(data.getUserId(), new HttpCallback() {
                    @Override
                    public void onSuccess(int resultCode, String msg, String[] dataArray) {
                        if (resultCode == 200) {
                            ToastUtils.showShort("删除成功");
                            // After a 200 result the screen closes, since the staff account it
                            // shows has been deleted.
                            finish();
                        } else {
                            ToastUtils.showShort(msg);
                        }
                    }
                }, TAG);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    protected void initView() {
        Serializable serializableExtra = getIntent().getSerializableExtra("data");
        if (serializableExtra instanceof StaffListBean.AttributionBean) {
            data = (StaffListBean.AttributionBean) serializableExtra;
        }
        // The header texts are filled only when the extra was an AttributionBean.
        if (data != null) {
            titleTv.setText(data.getNickname());
            tvName.setText(data.getNickname());
            tvPhone.setText(data.getPhone());
            tvMoney.setText(String.format("余额: %s元", data.getMoneyAll()));
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        authorityAdapter = new StaffAuthorityAdapter();
        mRecyclerView.setAdapter(authorityAdapter);
        CZHttpUtil.getStaffDetail(data.getUserId(), new HttpCallback() {
            @Override
            public void onSuccess(int resultCode, String msg, String[] dataArray) {
                if (resultCode == 200) {
                    // The detail comes back as the first element of dataArray and is parsed as a
                    // StaffDetailBean; its permissions replace the adapter list.
                    StaffDetailBean staffDetailBean = JSON.parseObject(dataArray[0], StaffDetailBean.class);
                    authorityAdapter.setNewData(staffDetailBean.getPermissions());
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
        // Registration comes after the first detail request. From then until onDestroy, each
        // UpdateStaffEvent refreshes the permissions.
        EventBus.getDefault().register(this);
    }

    @OnClick(R.id.tv_reset_password)
    public void setTvResetPassword() {
        ResetPasswordActivity.forward(mContext, data.getUserId());
    }

    @OnClick(R.id.tv_modify_permissions)
    public void onClick() {
        // Passes the staff member's nickname and userId to the permission editor.
        StaffModifyPermissionsActivity.forward(mContext, data.getNickname(), data.getUserId());
    }


    /**
     * Delivered on the main thread. It refetches the detail for the same userId and replaces the
     * permission list. Unlike the first load, it does not override the loading-dialog hooks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void update(UpdateStaffEvent event) {
        CZHttpUtil.getStaffDetail(data.getUserId(), new HttpCallback() {
            @Override
            public void onSuccess(int resultCode, String msg, String[] dataArray) {
                if (resultCode == 200) {
                    StaffDetailBean staffDetailBean = JSON.parseObject(dataArray[0], StaffDetailBean.class);
                    authorityAdapter.setNewData(staffDetailBean.getPermissions());
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_bill)
    public void setTvBill() {
        // The bill screen opens only when a staff entry was received.
        if (data != null) {
            StaffBillActivity.forward(mContext, data);
        }
    }
}
