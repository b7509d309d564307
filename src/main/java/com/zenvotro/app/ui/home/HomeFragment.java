/*
 * Drives the home screen: a banner, a four-column category grid, and five entry tiles with dot
 * indicators that open other screens through ARouter or WebActivity. initView sets up the banner
 * and grid and asks HomePresenter for banners and categories. Results come back through the
 * HomeContract.View callbacks, which refill the shared lists, toggle the dots or store page URLs.
 * Dots, the bottom-bar event and the switch check are requested again each time the fragment
 * becomes visible after its first resume. The fragment stays registered on the default EventBus
 * from initView until onDestroy.
 */
package com.zenvotro.app.ui.home;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenvotro.app.MyApplication;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.BottomMenuPointBean;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.bean.HomePointInfoBean;
import com.zenvotro.app.bean.HomeStairOneBean;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.event.NoticeMainPointEvent;
import com.zenvotro.app.event.ProjectSecondFinishEvent;
import com.zenvotro.app.ui.WebActivity;
import com.zenvotro.app.widget.banner.BannerHolder;
import com.zenvotro.app.widget.banner.BannerHolderCreator;
import com.zenvotro.app.widget.banner.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {


    @BindView(R.id.home_banner)
    BannerView mHomeBanner;

    @BindView(R.id.use_tutorial_layout)
    RelativeLayout useTutorialLayout;

    @BindView(R.id.new_message_layout)
    RelativeLayout newMessageLayout;

    @BindView(R.id.basic_info_layout)
    RelativeLayout basicInfoLayout;

    @BindView(R.id.order_time_layout)
    RelativeLayout orderTimeLayout;

    @BindView(R.id.car_layout)
    RelativeLayout carLayout;

    @BindView(R.id.classify_rv)
    RecyclerView classifyRv;

    /**
     * These five dots are shown or hidden by homePointInfoResult, one per entry tile.
     */
    @BindView(R.id.use_tutorial_point)
    View useTutorialPoint;
    @BindView(R.id.new_message_point)
    View newMessagePoint;
    @BindView(R.id.basic_info_point)
    View basicInfoPoint;
    @BindView(R.id.order_time_point)
    View orderTimePoint;
    @BindView(R.id.car_point)
    View carPoint;
    /**
     * The same list instance is handed to ClassifyAdapter, so stairOneHResult refills it in place
     * and click positions index straight into it.
     */
    private List<HomeStairOneBean> mHomeStairOneBeanList = new ArrayList<>();
    private ClassifyAdapter classifyAdapter;

    /**
     * Filled by homePointInfoResult; while they are empty the message and tutorial tiles show a
     * toast instead of opening a page.
     */
    private String latest_news_url = "";
    private String tutorial_url = "";

    /**
     * Passed to setDelayedTime and setDuration respectively: 5000 for the wait between banner
     * pages, 500 for the page change itself.
     */
    private static final int BANNER_DELAY_TIME = 5000;
    private static final int BANNER_DURATION = 500;
    private List<HomeBannerBean> mBannerList;

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter();
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_home;
    }


    /**
     * True until the first onResume, which only clears it; refreshes begin with the second resume.
     */
    private boolean firstCreate = true;

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("HomeFragment-----onResume firstCreate==" + firstCreate);
        // The first resume after creation skips the banner restart and the three refresh requests;
        // every later resume runs them.
        if (firstCreate) {
            firstCreate = false;
        } else {
            if (mHomeBanner != null) {
                mHomeBanner.start();
            }
            mPresenter.homePointInfo();
            mPresenter.bottomMenuBar();
            mPresenter.switchNie();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e("HomeFragment ----onHiddenChanged=" + hidden);
        // show/hide does not resume a fragment, so becoming visible again triggers the same
        // refresh as a later onResume.
        if (!hidden) {
            if (mHomeBanner != null) {
                mHomeBanner.start();
            }
            mPresenter.homePointInfo();
            mPresenter.bottomMenuBar();
            mPresenter.switchNie();
        }
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        // Paired with unregister in onDestroy; onProjectSecondFinishEvent receives events only
        // while registered.
        EventBus.getDefault().register(this);

        // initBanner creates mBannerList, which setHomeBannerResult and the page click listener
        // both use, so it runs before the banner request is sent.
        initBanner();
        mPresenter.getHomeBannerList();
        mPresenter.stairOneH();

        classifyAdapter = new ClassifyAdapter(mHomeStairOneBeanList);
        // Four columns, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        classifyRv.setLayoutManager(gridLayoutManager);
        classifyRv.setAdapter(classifyAdapter);

        classifyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // An item with all_num of 0 or less only shows a toast; otherwise its single_id
                // goes to ProjectSecondActivity as "singleId", with ENTER_FROM set to
                // "HomeFragment".
                if (mHomeStairOneBeanList.get(position).getAll_num() <= 0) {
                    ToastUtils.showShort("即将开放");
                } else {
                    ARouter.getInstance().build("/register/ProjectSecondActivity")
                            .withString(SPConstant.ENTER_FROM, "HomeFragment")
                            .withInt("singleId", mHomeStairOneBeanList.get(position).getSingle_id())
                            .navigation();
                }
            }
        });
    }

    /**
     * Delivered on the main thread; it requests the categories again so the grid reflects the
     * current all_num values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProjectSecondFinishEvent(ProjectSecondFinishEvent projectSecondFinishEvent) {
        mPresenter.stairOneH();
    }


    @OnClick(R.id.new_message_layout)
    public void onNewMessage(View view) {
        // TextUtils.isEmpty is also true for null, so a null URL from the point info shows the
        // toast as well.
        if (TextUtils.isEmpty(latest_news_url)) {
            ToastUtils.showShort("暂无最新资讯");
        } else {
            WebActivity.startActivity("消息", latest_news_url);
        }

    }

    @OnClick(R.id.use_tutorial_layout)
    public void onUseTutorial(View view) {

        if (TextUtils.isEmpty(tutorial_url)) {
            ToastUtils.showShort("暂无使用教程");
        } else {
            WebActivity.startActivity("使用教程", tutorial_url);
        }
    }

    @OnClick(R.id.order_time_layout)
    public void onOrderTime(View view) {
        ARouter.getInstance().build("/register/OrderTimeActivity")
                .withString(SPConstant.ENTER_FROM, "HomeFragment")
                .navigation();
    }

    @OnClick(R.id.basic_info_layout)
    public void onBasicInfo(View view) {
        ARouter.getInstance().build("/register/ChoiceIdentityActivity")
                .withString(SPConstant.ENTER_FROM, "HomeFragment")
                .navigation();
    }

    @OnClick(R.id.car_layout)
    public void onCarLayout(View view) {
        ARouter.getInstance().build("/car/CarActivity")
                .withString(SPConstant.ENTER_FROM, "HomeFragment")
                .navigation();
    }

    private void initBanner() {

        mBannerList = new ArrayList<>();

        mHomeBanner.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // position indexes mBannerList, the same list given to setPages; a banner with an
                // empty or null b_url ignores the click.
                if (!TextUtils.isEmpty(mBannerList.get(position).getB_url())) {
                    WebActivity.startActivity("    ", mBannerList.get(position).getB_url());
                }
            }
        });

        mHomeBanner.setDelayedTime(BANNER_DELAY_TIME);
        mHomeBanner.setIndicatorVisible(true);
        mHomeBanner.setIndicatorAlign(BannerView.IndicatorAlign.RIGHT);
        mHomeBanner.setIndicatorRes(R.mipmap.ic_banner_normal, R.mipmap.ic_banner_selected);
        mHomeBanner.setDuration(BANNER_DURATION);
    }

    @Override
    public void setHomeBannerResult(List<HomeBannerBean> homeBanner) {
        // Clearing and refilling keeps the list instance that the click listener reads, then
        // setPages builds one BannerViewHolder per page.
        mBannerList.clear();
        mBannerList.addAll(homeBanner);
        mHomeBanner.setPages(mBannerList, new BannerHolderCreator() {
            @Override
            public BannerHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });

        if (mHomeBanner != null) {
            mHomeBanner.start();
        }
    }

    @Override
    public void stairOneHResult(List<HomeStairOneBean> homeStairOneBeanList) {

        // Clear-then-add keeps the adapter's list reference, so notifyDataSetChanged redraws the
        // grid with the new items.
        mHomeStairOneBeanList.clear();
        mHomeStairOneBeanList.addAll(homeStairOneBeanList);
        classifyAdapter.notifyDataSetChanged();
    }


    @Override
    public void homePointInfoResult(HomePointInfoBean homePointInfoBean) {

        // Each dot has its own rule: order time shows when null, basic info when 0, car and
        // tutorial when above 0, and latest news only when exactly 1, so a latest_news of 2 keeps
        // that dot hidden.
        if (homePointInfoBean.getOrder_time() == null) {
            orderTimePoint.setVisibility(View.VISIBLE);
        } else {
            orderTimePoint.setVisibility(View.GONE);
        }

        if (homePointInfoBean.getBasic_info() == 0) {
            basicInfoPoint.setVisibility(View.VISIBLE);
        } else {
            basicInfoPoint.setVisibility(View.GONE);
        }

        if (homePointInfoBean.getGood_car() > 0) {
            carPoint.setVisibility(View.VISIBLE);
        } else {
            carPoint.setVisibility(View.GONE);
        }

        if (homePointInfoBean.getTutorial() > 0) {
            useTutorialPoint.setVisibility(View.VISIBLE);
        } else {
            useTutorialPoint.setVisibility(View.GONE);
        }

        if (homePointInfoBean.getLatest_news() == 1) {
            newMessagePoint.setVisibility(View.VISIBLE);
        } else {
            newMessagePoint.setVisibility(View.GONE);
        }

        // Stored for onNewMessage and onUseTutorial; each later point-info result overwrites both.
        latest_news_url = homePointInfoBean.getLatest_news_url();
        tutorial_url = homePointInfoBean.getTutorial_url();

    }

    @Override
    public void bottomMenuBarResult(BottomMenuPointBean bottomMenuPointBean) {

        // Forwarded unchanged to whichever EventBus subscriber handles NoticeMainPointEvent; this
        // fragment's own views are not touched.
        EventBus.getDefault().post(new NoticeMainPointEvent(bottomMenuPointBean));
    }

    @Override
    public void switchNieResult(int result) {

        // Any result other than 1, including 0, ends the app through MyApplication.
        if (result != 1) {
            MyApplication.getInstance().exitApp();
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        // Pausing here pairs with the start calls in onResume, onHiddenChanged and
        // setHomeBannerResult.
        if (mHomeBanner != null) {
            mHomeBanner.pause();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }
}
