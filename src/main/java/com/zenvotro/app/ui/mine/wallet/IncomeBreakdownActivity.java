/*
 * Shows income details as three tabs. Each tab is an IncomeBreakdownFragment built with state 1, 2
 * or 3. A ViewPager holds the tabs, and a SlidingTabLayout labels them with the same title array.
 */
package com.zenvotro.app.ui.mine.wallet;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.common.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class IncomeBreakdownActivity extends BaseActivity {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.stl_order)
    SlidingTabLayout stlOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_income_breakdown;
    }

    @Override
    protected void initView() {

        titleTv.setText("收益明细");

        List<RxFragment> list = new ArrayList<>();
        list.add(new IncomeBreakdownFragment(1));//全部
        list.add(new IncomeBreakdownFragment(2));//待提现
        list.add(new IncomeBreakdownFragment(3));//已提现
        // Titles are matched to fragments by position, so this order must follow the list above;
        // the same array goes to both the adapter and the tab layout.
        String[] titleArray = {"全部", "待提现", "已提现"};

        // The limit equals the fragment count (3), so every page stays in memory once created.
        vpOrder.setOffscreenPageLimit(list.size());
        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titleArray, list));
        stlOrder.setViewPager(vpOrder, titleArray);
    }
}
