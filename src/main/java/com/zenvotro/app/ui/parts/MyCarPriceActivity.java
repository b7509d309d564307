/*
 * Hosts the car inquiry lists as two pages in a ViewPager linked to a sliding tab strip. initView
 * sets the title, reads the tab titles from a string array, builds the fragments, then connects
 * the adapter and the tabs. This screen has no presenter of its own, and each fragment loads its
 * own data.
 */
package com.zenvotro.app.ui.parts;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.utils.MyLogUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/parts/MyCarPriceActivity")
public class MyCarPriceActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView mTvTitle;

    @BindView(R.id.stl_car)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<RxFragment> mFragments;
    private CarPricedFragment carPricedFragment;
    private CarPriceingFragment carPriceingFragment;
    private String[] titles;


    @OnClick(R.id.back)
    public void clickFinish()
    {
        finish();
    }

    @Override
    protected void initView() {
        mTvTitle.setText("我的询价");
        // The tab titles come from the my_car_price array; their order is used as the page order
        // for the fragments.
        titles = mContext.getResources().getStringArray(R.array.my_car_price);
        MyLogUtils.d("title.length =" + titles.length);

        // The fragment list must be filled before the adapter is built from it.
        initFragment();
        viewPager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, mFragments));
        // A limit of 3 is more than the two pages, so swiping never destroys a page and a page
        // does not load its list a second time.
        viewPager.setOffscreenPageLimit(3);
        slidingTabLayout.setViewPager(viewPager, titles);
        slidingTabLayout.setIndicatorWidth(50);

    }

    private void initFragment() {
        // Only two fragments are added, the in-progress list first and the priced list second.
        mFragments = new ArrayList<>(3);

        // The null checks create each fragment once per activity instance, while the list is
        // rebuilt on every call.
        if (carPriceingFragment == null) {
            carPriceingFragment = new CarPriceingFragment();
            mFragments.add(carPriceingFragment);

        }
        if (carPricedFragment ==null){
            carPricedFragment = new CarPricedFragment();
            mFragments.add(carPricedFragment);

        }

    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_my_car_price_layout;
    }

    @Override
    protected MyCarPricePresenter initPresenter() {
        // Returns null because this screen makes no requests of its own.
        return null;
    }
}
