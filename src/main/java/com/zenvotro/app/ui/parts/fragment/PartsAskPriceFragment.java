/*
 * Shows four ask-price order lists as swipeable pages under a sliding tab strip, with badges for
 * order counts above them. initView registers with EventBus, builds the pages, links the pager to
 * the tab strip and asks the presenter for counts. The presenter answers through
 * getAskPriceOrderListCountResult, and each RefreshAskPriceCountEvent asks again. The edit button
 * is shown only on page 2. It flips an isEdit flag held by the wait-ask-price page, and both this
 * fragment and that page read the flag to show edit mode. The register in initView is matched by
 * the unregister in onDestroyView.
 */
package com.zenvotro.app.ui.parts.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.common.FragmentAdapter;
import com.zenvotro.app.event.CommitAskPriceEvent;
import com.zenvotro.app.event.RefreshAskPriceCountEvent;
import com.zenvotro.app.ui.parts.presenter.PartsAskPriceContract;
import com.zenvotro.app.ui.parts.presenter.PartsAskPricePresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PartsAskPriceFragment extends BaseFragment<PartsAskPricePresenter> implements PartsAskPriceContract.View {
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_wait_ask_price_list_count)
    TextView tv_wait_ask_price_list_count;
    @BindView(R.id.tv_no_inquiry_count)
    TextView tv_no_inquiry_count;
    @BindView(R.id.tv_inquiry_count)
    TextView tv_inquiry_count;
    @BindView(R.id.tv_quoted_count)
    TextView tv_quoted_count;
    @BindView(R.id.tv_quoted_fail_count)
    TextView tv_quoted_fail_count;
    @BindView(R.id.stl_parts_ask_price)
    SlidingTabLayout stl_parts_ask_price;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the four pages in tab order. The list is rebuilt on each initView, while the page
     * objects in the four fields below are reused for as long as this fragment instance lives.
     */
    private List<RxFragment> mFragments;
    private String[] titles;
    private AskPricingOrderListFragment askPricingOrderListFragment;
    private AlGetPriceOrderListFragment alGetPriceOrderListFragment;
    private WaitAskPricingOrderListFragment waitAskPricingOrderListFragment;
    private GetPriceFailOrderListFragment getPriceFailOrderListFragment;

    @Override
    protected PartsAskPricePresenter initPresenter() {
        return new PartsAskPricePresenter();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The entries label the pages in the order initFragment adds them, and both
        // FragmentAdapter and the tab strip take this same array.
        titles = mContext.getResources().getStringArray(R.array.my_car_price);
        initFragment();
        viewPager.setAdapter(new FragmentAdapter(getChildFragmentManager(), titles, mFragments));
        // With four pages, a limit of 4 keeps every other page alive from any position, since page
        // 0 to page 3 is a distance of 3. Swiping back therefore does not rebuild a list.
        viewPager.setOffscreenPageLimit(4);
        stl_parts_ask_price.setViewPager(viewPager, titles);
        stl_parts_ask_price.setIndicatorWidth(50);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 2 is waitAskPricingOrderListFragment, the third page added in initFragment
                // and the only one with an edit mode. INVISIBLE keeps the button's space, so the
                // bar does not shift, and an invisible view receives no clicks.
                if (position == 2)
                    tv_edit.setVisibility(View.VISIBLE);
                else
                    tv_edit.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Counts are fetched once when the view is built; later refreshes come only through
        // RefreshAskPriceCountEvent.
        mPresenter.getAskPriceOrderListCount();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register in initView so each built view registers once; EventBus throws
        // if the same subscriber is registered twice.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void clickFinish() {
        getActivity().finish();
    }

    @OnClick(R.id.tv_edit)
    public void clickEnterWaitAskPriceList() {
        // The flag is flipped before either showEditMode runs, so the button label and the list
        // both show the new state. The page must already exist, which holds because initView calls
        // initFragment before any click can arrive.
        waitAskPricingOrderListFragment.isEdit = !waitAskPricingOrderListFragment.isEdit;
        showEditMode();
        waitAskPricingOrderListFragment.showEditMode();
    }

    private void initFragment() {
        // Add order is the page order and must match the titles array. Each page is created only
        // while its field is null, so a view built again gets the same pages.
        mFragments = new ArrayList<RxFragment>(4);
        if (askPricingOrderListFragment == null) {
            askPricingOrderListFragment = new AskPricingOrderListFragment();
        }
        mFragments.add(askPricingOrderListFragment);
        if (alGetPriceOrderListFragment == null) {
            alGetPriceOrderListFragment = new AlGetPriceOrderListFragment();
        }
        mFragments.add(alGetPriceOrderListFragment);
        if (waitAskPricingOrderListFragment == null) {
            waitAskPricingOrderListFragment = new WaitAskPricingOrderListFragment();
        }
        mFragments.add(waitAskPricingOrderListFragment);
        if (getPriceFailOrderListFragment == null) {
            getPriceFailOrderListFragment = new GetPriceFailOrderListFragment();
        }
        mFragments.add(getPriceFailOrderListFragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshAskPriceCountEvent(RefreshAskPriceCountEvent event) {
        // Asks the presenter again; the new counts arrive through getAskPriceOrderListCountResult.
        mPresenter.getAskPriceOrderListCount();
    }

    @Override
    public void getAskPriceOrderListCountResult(GetAskPriceOrderListCountBean bean) {
        // Only the inquiry and quoted badges are set here. An inquiry of 3 shows "3", and 0 or a
        // negative value hides the badge with GONE. The other count TextViews keep whatever the
        // layout gives them.
        int inquiry = bean.getInquiry();
        if (inquiry > 0) {
            tv_inquiry_count.setVisibility(View.VISIBLE);
            tv_inquiry_count.setText("" + inquiry);
        } else tv_inquiry_count.setVisibility(View.GONE);
        int quoted = bean.getQuoted();
        if (quoted > 0) {
            tv_quoted_count.setVisibility(View.VISIBLE);
            tv_quoted_count.setText("" + quoted);
        } else tv_quoted_count.setVisibility(View.GONE);
    }

    /**
     * Reads the flag from the wait-ask-price page and picks one of two fixed labels: the first
     * while editing is on, the second while it is off.
     */
    public void showEditMode() {
        if (waitAskPricingOrderListFragment.isEdit)
            tv_edit.setText("取消");
        else
            tv_edit.setText("编辑");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommitAskPriceEvent(CommitAskPriceEvent event) {
        // After an ask-price commit the pager returns to page 0, askPricingOrderListFragment.
        viewPager.setCurrentItem(0);
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_parts_ask_price;
    }
}
