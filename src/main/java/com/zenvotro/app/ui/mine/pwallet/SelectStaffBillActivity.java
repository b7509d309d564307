/*
 * Lists every employee so a merchant can open one employee's bills. initView loads the employees
 * once through getAllEmployees and puts the parsed attribution list into the adapter. Tapping a
 * row forwards that employee's bean to StaffBillActivity. The list is not reloaded when the screen
 * resumes.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.StaffManageAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.mine.manager.StaffBillActivity;

/**
 * 员工账单管理
 */
public class SelectStaffBillActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private StaffManageAdapter mAdapter;

    @Override
    protected void initView() {
        titleTv.setText("职员账单");
        mAdapter = new StaffManageAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CZHttpUtil.getAllEmployees(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] response) {
                if (code == 200) {
                    // Only the first response element is parsed, as one StaffListBean; its
                    // attribution list becomes the rows and any further elements are ignored.
                    StaffListBean bean = JSON.parseObject(response[0], StaffListBean.class);
                    mAdapter.setNewData(bean.getAttribution());
                } else {
                    // On a non-200 code the list stays empty and only the server message is shown.
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the data, so a stale click is
                // ignored rather than crashing.
                StaffListBean.AttributionBean item = mAdapter.getItem(position);
                if (item == null) {
                    return;
                }
                StaffBillActivity.forward(mContext,item);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base activity has been created.
        ButterKnife.bind(this);
    }


    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_select_staff_bill;
    }
}
