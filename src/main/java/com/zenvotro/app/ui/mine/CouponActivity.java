/*
 * Hosts three coupon list fragments in a swipeable pager with a sliding tab strip, and closes when
 * the back button is tapped. initView builds the fragment list first, then reads the tab titles
 * from the couponType string array and passes both to FragmentAdapter. Finally it attaches the tab
 * strip to the pager with the same titles. No presenter is created here, because each fragment
 * loads its own data.
 */
package com.zenvotro.app.ui.mine;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.common.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/CouponActivity")
public class CouponActivity extends BaseActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.stl_coupon)
    SlidingTabLayout stlCoupon;
    @BindView(R.id.vp_coupon)
    ViewPager vpCoupon;
    private String[] titles;
    private CouponUnusedFragment mCouponUnusedFragment;
    private CouponUsedFragment mCouponUsedFragment;
    private CouponExpiredFragment mCouponExpiredFragment;
    private List<RxFragment> mFragments;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_coupon;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        titleTv.setText("优惠券");
        initFragment();
        // Titles are read after initFragment, so both arrays are ready before the adapter is
        // built.
        titles = mContext.getResources().getStringArray(R.array.couponType);
        vpCoupon.setAdapter(new FragmentAdapter(getSupportFragmentManager(),titles, mFragments));
        // There are only three pages, so a limit of 3 keeps every page alive once it has been
        // created, and swiping back does not rebuild a fragment or reload its list.
        vpCoupon.setOffscreenPageLimit(3);
        stlCoupon.setViewPager(vpCoupon,titles);
        stlCoupon.setIndicatorWidth(50);
        vpCoupon.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

    }

    /**
     * Builds the list in the order unused, used, expired, which becomes the page order. Each
     * fragment is created only while its field is still null.
     */
    private void initFragment() {
        mFragments = new ArrayList<>(3);
        if (mCouponUnusedFragment == null) {
            mCouponUnusedFragment = new CouponUnusedFragment();//未使用
            mFragments.add(mCouponUnusedFragment);
        }
        if (mCouponUsedFragment == null) {
            mCouponUsedFragment = new CouponUsedFragment();//已使用
            mFragments.add(mCouponUsedFragment);
        }
        if (mCouponExpiredFragment == null) {
            mCouponExpiredFragment = new CouponExpiredFragment();//已过期
            mFragments.add(mCouponExpiredFragment);
        }
    }



    /**
     * The back button only finishes the activity, and no result is returned.
     */
    @OnClick(R.id.back)
    public void onBack(View view) {
        finish();
    }
}
