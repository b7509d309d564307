/*
 * Shows the signed-in account's own profile header and a list of its staff. Everything is
 * re-fetched on each `onResume`. Tapping a row's modify control opens
 * `ModifyStaffPermissionsActivity` for that staff member's `userId`. That screen finishes after a
 * successful change or deletion, so returning here refreshes the list with the result.
 */
package com.zenvotro.app.ui.mine.newmanager;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.MyStaffAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.utils.GlideUtils;

import java.util.List;

/**
 * Describe:我的职员
 */
public class MyStaffListActivity extends BaseActivity {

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
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private MyStaffAdapter mAdapter;
    /**
     * The staff list from the most recent fetch, also handed to the adapter.
     */
    private List<StaffListBean.AttributionBean> attribution;


    @Override
    protected void initView() {
        titleTv.setText("职员管理");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyStaffAdapter();
        mRecyclerView.setAdapter(mAdapter);
        // Only taps on the `tv_modify` child are handled. Other child ids in the row do nothing.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                StaffListBean.AttributionBean item = mAdapter.getItem(position);
                if (view.getId() == R.id.tv_modify) {
                    if (item != null) {
                        ModifyStaffPermissionsActivity.forward(mContext, item.getUserId());
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The fetch runs in `onResume` rather than `initView`, so the list reloads every time this
        // screen comes back into view.
        CZHttpUtil.getAllEmployees(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] results) {
                if (code == 200) {
                    // `results[0]` holds one object whose `main` part fills the header and whose
                    // `attribution` part fills the list.
                    StaffListBean staffListBean = JSON.parseObject(results[0], StaffListBean.class);
                    StaffListBean.MainBean mainBean = staffListBean.getMain();
                    attribution = staffListBean.getAttribution();
                    tvNickname.setText(mainBean.getNickname());
                    tvAccount.setText(String.format("登录账号：%s", mainBean.getPhone()));
                    // The login time is shown as received, with no special case for "0" as on the
                    // modify screen.
                    tvLoginTime.setText(String.format("上次登录：%s", mainBean.getLoginTime()));
                    GlideUtils.loadIcon(mContext, mainBean.getIcon(), ivPic);
                    mAdapter.setNewData(attribution);
                } else {
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_staff_list;
    }
}
