/*
 * Shows unused coupons in a pull-to-refresh list with load-more paging, backed by its own
 * CouponPresenter. initView sets up the list, the adapter and both listeners, then calls refresh
 * for the first page. Swiping down reloads from page 0 and scrolling to the end asks for the next
 * page, both filtered by the "normal" aging value. getRollResult marks each returned coupon with
 * that value so CouponAdapter shows it in the unused style.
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
 * Function:未使用优惠券
 */
public class CouponUnusedFragment extends BaseFragment<CouponPresenter> implements CouponContract.View {
    @BindView(R.id.coupon_rv)
    RecyclerView couponRv;
    @BindView(R.id.srl_coupon)
    SwipeRefreshLayout srlCoupon;
    private CouponAdapter couponUsedAdapter;
    private List<CouponDetailBean> list;
    /**
     * Used both as the request filter and as the value stamped onto every returned coupon.
     */
    private static String aging = "normal";//优惠卷Aging状态：stale、normal、used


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
        // Tied to couponRv, so reaching the bottom of this list calls more for the next page.
        couponUsedAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                mPresenter.more(aging);
            }
        }, couponRv);
        // Initial load. A refresh result arrives with mode 1, and later load-more results arrive
        // with mode 3.
        mPresenter.refresh(aging);
    }


    @Override
    public void getRollResult(List<CouponDetailBean> couponList, int mType) {
        //标记当前优惠卷状态
        for (int i = 0; i < couponList.size(); i++) {
            // Replaces the server's aging so the adapter's "normal" branch, which uses the bright
            // background and hides the status area, applies to every row.
            couponList.get(i).setAging(aging);
        }
        setLoadDataResult(couponUsedAdapter, srlCoupon, couponList, mType);
    }

}
