/*
 * Shows expired coupons in a pull-to-refresh list with load-more paging, driven by its own
 * CouponPresenter. initView wires up the list and then calls refresh once. After that, swiping
 * down calls refresh and reaching the end of the list calls more, both with the fixed aging value.
 * Each page comes back in getRollResult, which stamps every coupon with that aging before handing
 * the page to setLoadDataResult.
 */
package com.zenvotro.app.ui.mine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.CouponDetailBean;
import com.zenvotro.app.utils.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:已过期
 */
public class CouponExpiredFragment extends BaseFragment<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;
    @BindView(R.id.srl_coupon)
    SwipeRefreshLayout srlCoupon;
    private CouponAdapter couponUsedAdapter;
    private List<CouponDetailBean> list;
    /**
     * Sent as the server filter and also written onto every result, so CouponAdapter picks the
     * expired styling.
     */
    private static String aging = "stale";//优惠卷Aging状态：stale、normal、used


    @Override
    protected CouponPresenter initPresenter() {
        return new CouponPresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        list = new ArrayList<>();
        couponUsedAdapter = new CouponAdapter(list);
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        couponRv.setLayoutManager(mManager);
        // Adds a spacing of 10 between coupon rows.
        couponRv.addItemDecoration(new SpacesItemDecoration(10));
        couponRv.setAdapter(couponUsedAdapter);
        srlCoupon.setColorSchemeColors(getResources().getColor(R.color.color_000C54));  // 设置进度动画的颜色
        srlCoupon.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.refresh(aging);
            }
        });
        // The load-more listener is bound to couponRv, so scrolling to the end of this list
        // triggers the next page.
        couponUsedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.more(aging);
            }
        }, couponRv);
        // First load. The presenter reports it with mode 1, while load-more pages come back with
        // mode 3.
        mPresenter.refresh(aging);
    }


    @Override
    public void getRollResult(List<CouponDetailBean> couponList, int mType) {
        //标记当前优惠卷状态
        for (int i = 0; i < couponList.size(); i++) {
            // Overwrites any aging the server sent, so the row style matches this tab.
            couponList.get(i).setAging(aging);
        }
        setLoadDataResult(couponUsedAdapter, srlCoupon, couponList, mType);
    }
}
