/*
 * Shows discount recharge plans from getDiscountRecharge in a three-column grid and keeps at most
 * one plan checked. A row tap records the plan's name and payment price. The next button then
 * passes them to BusinessPayActivity, refusing to continue until a plan has been picked.
 */
package com.zenvotro.app.ui.mine.pwallet;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.adapter.TopUpAdapter;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.TopUpBean;
import com.zenvotro.app.net.dh.DhHttpUtil;
import com.zenvotro.app.net.dh.HttpCallback;

import java.util.Arrays;
import java.util.List;

/**
 * 优惠充值
 */
public class TopUpActivity extends BaseActivity {


    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_next)
    TextView tvNext;
    private TopUpAdapter mAdapter;
    /**
     * Index of the checked row in the adapter data, or -1 when none is checked.
     */
    private int p = -1;

    /**
     * planType stays empty until a row is tapped and serves as the guard in onClick; money holds
     * that row's payment price.
     */
    String planType;
    float money;

    @Override
    protected void initView() {
        titleTv.setText("优惠充值");
        // Three columns laid out vertically; rows scroll down as plans are added.
        RecyclerView.LayoutManager mLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new TopUpAdapter();
        mRecyclerView.setAdapter(mAdapter);

        DhHttpUtil.getDiscountRecharge(new HttpCallback() {
            @Override
            public void onSuccess(int code, String message, String[] data) {
                // Only code 200 fills the grid; other codes leave it empty.
                if (code == 200) {
                    List<TopUpBean> topUpBeans = JSON.parseArray(Arrays.toString(data), TopUpBean.class);
                    mAdapter.setNewData(topUpBeans);
                }
            }
        }, "TopUpActivity");

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                TopUpBean item = mAdapter.getItem(position);
                if (item != null) {
                    planType = item.getName();
                    money = item.getPaymentPrice();

                    // Example: with row 2 checked, tapping row 5 clears row 2, checks row 5 and
                    // sets p to 5; tapping row 2 again just keeps it checked.
                    if (p != -1 && p != position) {
                        mAdapter.getData().get(p).setCheck(false);
                    }

                    mAdapter.getData().get(position).setCheck(true);
                    p = position;
                    // Redraws all rows so both the cleared and the newly checked row show their
                    // new state.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick(R.id.tv_next)
    public void onClick() {
        if(TextUtils.isEmpty(planType)){
            ToastUtils.showShort("请选择项目");
            return;
        }
        // The float is sent as a string, so a price of 99 becomes "99.0".
        BusinessPayActivity.forward(mContext,money+"",planType);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_top_up;
    }

    @Override
    public boolean isNoStatusBar() {
        return true;
    }
}
