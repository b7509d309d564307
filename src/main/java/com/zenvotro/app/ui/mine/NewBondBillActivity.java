/*
 * Shows a paged list of MakeDetailBean records with pull-to-refresh and load-more. initView
 * connects the RecyclerView to a NewBondBillAdapter over an empty list, sends swipe refreshes to
 * mPresenter.refresh and load-more requests to mPresenter.more, then starts the first refresh
 * itself. The presenter reports back through makeDetailResult, which passes the data and load type
 * to setLoadDataResult from BaseActivity.
 */
package com.zenvotro.app.ui.mine;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.MakeDetailBean;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/NewBondBillActivity")
public class NewBondBillActivity extends BaseActivity<NewBondBillPresenter> implements NewBondBillContract.View {

    private static final String TAG = "NewBondBillActivity";
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.srl_bond_bill)
    SwipeRefreshLayout srlBondBill;
    @BindView(R.id.bond_bill_rv)
    RecyclerView bondBillRv;
    @BindView(R.id.title_tv)
    TextView titleTv;
    /**
     * Backing list given to the adapter when it is created; it starts empty, and pages reach the
     * adapter through setLoadDataResult.
     */
    private List<MakeDetailBean> makeDetailBeanList;
    private NewBondBillAdapter mAdapter;

    @Override
    protected void initView() {
        titleTv.setText("保证金");
        makeDetailBeanList = new ArrayList<>();
        mAdapter = new NewBondBillAdapter(this, makeDetailBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        bondBillRv.setLayoutManager(linearLayoutManager);
        bondBillRv.setAdapter(mAdapter);
        srlBondBill.setColorSchemeColors(getResources().getColor(R.color.color_000C54));
        srlBondBill.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh();
            }
        });

        // bondBillRv is passed in so the adapter can detect when the list is scrolled near its end
        // and fire onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.more();
            }
        }, bondBillRv);
        // Initial load: without this call the list stays empty until the user pulls to refresh.
        mPresenter.refresh();
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_bond_new_bill;
    }

    @Override
    protected NewBondBillPresenter initPresenter() {
        return new NewBondBillPresenter();
    }

    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }

    @Override
    public void makeDetailResult(List<MakeDetailBean> result, int type) {
        setLoadDataResult(mAdapter, srlBondBill, result, type);
    }
}
