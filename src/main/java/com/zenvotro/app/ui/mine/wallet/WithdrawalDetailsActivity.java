/*
 * Shows one withdrawal's status, remark, memo, times and money id, and lists the orders it covers,
 * all loaded by a single request for the id passed to forward. Tapping a listed order that has a
 * connect id opens its install-order detail screen.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.IncomeBreakdownAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.IncomeBreakdownBean;
import com.zenvotro.app.bean.WithdrawalDetailsBean;
import com.zenvotro.app.net.CZHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;
import com.zenvotro.app.ui.order.install.InstallOrderDetailActivity;

/**
 * des: 提现详情
 */
public class WithdrawalDetailsActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_memo)
    TextView tvMemo;
    @BindView(R.id.tv_datetime)
    TextView tvDatetime;
    @BindView(R.id.tv_appear_time)
    TextView tvAppearTime;
    @BindView(R.id.tv_datetime2)
    TextView tvDatetime2;
    @BindView(R.id.tv_money_id)
    TextView tvMoneyId;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private IncomeBreakdownAdapter mAdapter;

    /**
     * connect_id is stored under the extra key id and sent unchanged to getWithdrawalDetail.
     */
    public static void forward(Context context, String connect_id) {
        Intent intent = new Intent(context, WithdrawalDetailsActivity.class);
        intent.putExtra("id", connect_id);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        titleTv.setText("提现详情");
        String id = getIntent().getStringExtra("id");
        mAdapter = new IncomeBreakdownAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IncomeBreakdownBean item = mAdapter.getItem(position);
                // Rows without a connect id are ignored, since the detail screen is opened by that
                // id.
                if (item == null || TextUtils.isEmpty(item.getConnect_id())) return;
                InstallOrderDetailActivity.forward(mContext, item.getConnect_id(), 3, 8, "");
            }
        });
        CZHttpUtil.getWithdrawalDetail(id, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] result) {
                if (code == 200) {
                    // The detail is read from result[0] alone; any further elements are ignored.
                    WithdrawalDetailsBean mBean = JSON.parseObject(result[0], WithdrawalDetailsBean.class);

                    // Status 1 and 4 show two in-progress texts, 2 shows success, and every other
                    // value, including 0 or unknown codes, falls to the failure text.
                    if (mBean.getStatus() == 1) {
                        tvStatus.setText("提现中");
                    } else if (mBean.getStatus() == 2) {
                        tvStatus.setText("提现成功");
                    } else if (mBean.getStatus() == 4) {
                        tvStatus.setText("提现中(部分已提现)");
                    } else {
                        tvStatus.setText("提现失败");
                    }
                    // A null or empty remark shows a placeholder instead of a blank field.
                    if (TextUtils.isEmpty(mBean.getRemark())) {
                        tvRemark.setText("无");
                    } else {
                        tvRemark.setText(mBean.getRemark());
                    }
                    tvMemo.setText(mBean.getMemo());
                    tvDatetime.setText(mBean.getDatetime());
                    tvAppearTime.setText(mBean.getAppear_time());
                    tvDatetime2.setText(mBean.getDatetime2());
                    tvMoneyId.setText(mBean.getMoney_id());

                    // Every order is given status 1 before display, replacing whatever value the
                    // server sent, so all rows reach the adapter with the same status.
                    for (IncomeBreakdownBean orders : mBean.getOrders()) {
                        orders.setStatus(1);
                    }

                    mAdapter.setNewData(mBean.getOrders());
                } else {
                    // A non-200 code only shows the message; the fields and list stay as the
                    // layout left them.
                    ToastUtils.showShort(msg);
                }
            }
        }, TAG);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_withdrawal_details;
    }
}
