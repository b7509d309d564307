/*
 * Shows install orders as four swipeable fragment pages under a sliding tab strip, with a search
 * icon that opens SearchInstallActivity. onCreate binds the annotated views, and initView sets the
 * title, builds the pages in tab order, links the pager to the tab strip, and may open a page
 * chosen through the static Config fields.
 */
package com.zenvotro.app.ui.order.install;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;
import com.zenvotro.app.utils.Config;

import java.util.ArrayList;
import java.util.List;

public class InstallOrderActivity extends BaseInstallActivity {

    @BindView(R.id.stl_order)
    SlidingTabLayout stlOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * Starts this screen with an explicit intent and no extra flags, so the caller should be an
     * Activity context; Android rejects a start from a non-Activity context without
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void forward(Context context) {
        context.startActivity(new Intent(context, InstallOrderActivity.class));
    }

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_install_order;
    }


    @Override
    protected void onPause() {
        try {
            super.onPause();
        } catch (Exception e) {
            Log.e(TAG, "onPause: ", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.e("HHH", "onDestroy: 销毁");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through InstallOrderActivity_ViewBinding, which throws if any
        // of the four ids is missing from the window.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        titleTv.setText("纯工时订单");

        // Fragment order must match the titles array below: index 0 pairs with the first title,
        // and so on for all four.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new OrderReservedFragment());
        fragments.add(new OrderCompletedFragment());
        fragments.add(new OrderAfterSaledFragment());
        fragments.add(new OrderCancelledFragment());

        String[] titles = new String[]{"已预约", "已完成", "售后中", "已取消"};
        // A limit of 4 with four pages keeps every page alive, since the other three pages are at
        // most 3 positions away from any page.
        vpOrder.setOffscreenPageLimit(4);
        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, fragments));
        stlOrder.setViewPager(vpOrder, titles);
        iv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchInstallActivity.forward(mContext);
            }
        });

        // When Config.type is 1, the pager opens on Config.orderIndex (0 is the first tab, 3 the
        // last), and type is reset to 0 so this happens only once; it must follow setAdapter,
        // because the pager has no pages before that.
        if (Config.type == 1) {
            vpOrder.setCurrentItem(Config.orderIndex);
            Config.type = 0;
        }

    }

    public class FragmentAdapter extends FragmentPagerAdapter {
        private String[] titles;
        private List<Fragment> mFragments;

        public FragmentAdapter(FragmentManager fm, String[] titles, List<Fragment> mFragments) {
            super(fm);
            this.titles = titles;
            this.mFragments = mFragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments == null ? null : mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments == null ? 0 : mFragments.size();
        }
    }
}
