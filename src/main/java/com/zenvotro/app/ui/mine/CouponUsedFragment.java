/*
 * Shows used coupons in a pull-to-refresh list with load-more paging, backed by its own
 * CouponPresenter. initView builds the list, attaches the adapter and the listeners, and calls
 * refresh once. Refresh and load-more both pass the "used" aging value to the presenter.
 * getRollResult tags each coupon with that value before setLoadDataResult applies the page
 * according to the mode the presenter chose.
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
 * Function:已使用优惠券
 */
public class CouponUsedFragment extends BaseFragment<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;
    @BindView(R.id.srl_coupon)
    SwipeRefreshLayout srlCoupon;
    private CouponAdapter couponUsedAdapter;
    private List<CouponDetailBean> list;
    /**
     * Filter for the server request, and also the tag that makes CouponAdapter draw the grey
     * background and the used badge.
     */
    private static String aging = "used";//优惠卷Aging状态：stale、normal、used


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
        // Registered against couponRv, so the end of this list triggers the presenter's next page.
        couponUsedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.more(aging);
            }
        }, couponRv);
        // Loads page 0 right away. The result comes back with mode 1, and later pages come back
        // with mode 3.
        mPresenter.refresh(aging);
    }


    @Override
    public void getRollResult(List<CouponDetailBean> couponList, int mType) {
        //标记当前优惠卷状态
        for (int i = 0; i < couponList.size(); i++) {
            // Sets aging on every coupon, so each row takes the used styling whatever the server
            // returned.
            couponList.get(i).setAging(aging);
        }
        setLoadDataResult(couponUsedAdapter, srlCoupon, couponList, mType);
    }
}
