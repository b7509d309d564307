/*
 * Shows the current account's header card and a list of deleted staff records. initView attaches
 * the list adapter and then starts two independent requests, and either may finish first. One
 * fills the header from the "main" object of its first result element. The other parses every
 * result element as a record and replaces the list. On a response code other than 200, either
 * request shows the server message as a toast and leaves its part of the screen unchanged.
 */
package com.zenvotro.app.ui.mine.newmanager;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.DeletedStaffRecordAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.DeletedStaffRecordBean;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.GlideUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 已删除的职员记录
 */

public class DeletedStaffRecordActivity extends BaseActivity {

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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Receives the parsed deleted-staff records; it is set on the RecyclerView before any request
     * starts, so results can be handed to it directly.
     */
    private DeletedStaffRecordAdapter mAdapter;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_deleted_staff;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields of this activity to its views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("职员管理");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeletedStaffRecordAdapter();
        mRecyclerView.setAdapter(mAdapter);


        // Only the first result element is read, as a StaffListBean whose "main" part supplies
        // nickname, phone, last login time and icon.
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

        CZHttpUtil.getRemoveStaff(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    // Arrays.toString turns {"{x}", "{y}"} into "[{x}, {y}]", so each result
                    // element becomes one DeletedStaffRecordBean.
                    List<DeletedStaffRecordBean> deletedStaffRecordBeans = JSON.parseArray(Arrays.toString(result), DeletedStaffRecordBean.class);
                    // setNewData replaces the whole list rather than appending to it.
                    mAdapter.setNewData(deletedStaffRecordBeans);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);

    }

}
