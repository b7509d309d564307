/*
 * Opens a titled screen with three tabs of coupon lists, each backed by a CouponListFragment. Tab
 * position i uses title i and a fragment created with type i + 1, so the order 1, 2, 3 must stay
 * aligned with the titles array.
 */
package com.zenvotro.app.ui.mine.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponListActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView title_tv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.viewTitleLine)
    View viewTitleLine;

    private List<RxFragment> mFragments;
    private String[] titles;

    /**
     * Static launcher; the Intent carries no extras because each tab's type is fixed inside
     * initView.
     */
    public static void forward(Context mContext){
        Intent intent = new Intent(mContext, CouponListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_coupon_list;
    }

    @Override
    protected void initView() {
        viewTitleLine.setVisibility(View.INVISIBLE);
        title_tv.setText("优惠券");

        // Index in titles must match index in mFragments, since both are passed together to the
        // pager adapter.
        titles = new String[]{"未使用", "已使用", "已失效"};
        mFragments = new ArrayList<>();
        mFragments.add(CouponListFragment.getInstance(1));
        mFragments.add(CouponListFragment.getInstance(2));
        mFragments.add(CouponListFragment.getInstance(3));

        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, mFragments));
        // With exactly three pages, a limit of 3 keeps every fragment alive, so switching tabs
        // does not rebuild a list or refetch its data.
        viewPager.setOffscreenPageLimit(3);
        // Tabs are created from the pager's pages and take their labels from the adapter's page
        // titles.
        tabLayout.setupWithViewPager(viewPager);
    }

}
