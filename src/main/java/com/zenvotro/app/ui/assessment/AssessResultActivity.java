/*
 * Shows a vehicle valuation report built entirely from intent extras: a car description, a price
 * result with three condition tiers, a city, a date, a distance and an order id. initView reads
 * the extras, builds one AssessResultFragment per tier, and pages them under a sliding tab strip
 * labelled from R.array.car_state. It then fills the header texts. The left and right buttons ask
 * the presenter to submit the order id with flag 2 or 1. On a reply, getResult shows the message,
 * and on code 200 it also opens the submit-success screen and closes this one.
 */
package com.zenvotro.app.ui.assessment;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.bean.CarBrandBean;
import com.zenvotro.app.bean.CarCheckPriceBean;
import com.zenvotro.app.common.FragmentAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/assessment/AssessResultActivity")
public class AssessResultActivity extends BaseActivity<AssessResultPresenter> implements AssessResultContract.View {

    @BindView(R.id.title_tv)
    TextView mTvTitle;
    @BindView(R.id.tv_top)
    TextView mTvTop;
    @BindView(R.id.tv_1_2)
    TextView mTvCity;
    @BindView(R.id.tv_2_2)
    TextView mTvDate;
    @BindView(R.id.tv_3_2)
    TextView mTvDistance;
    @BindView(R.id.tv_4_2)
    TextView mTvStandard;
    @BindView(R.id.stl)
    SlidingTabLayout stlOrder;
    @BindView(R.id.vp_bottom)
    ViewPager vpOrder;
    private AssessResultFragment fragment1, fragment2, fragment3;
    private String[] titles;
    private List<RxFragment> mFragments;
    private CarBrandBean carBrandBean;
    private CarCheckPriceBean carCheckPriceBean;
    private String city, date, distance;
    /**
     * Defaults to 0 when the "RESPONSE5" extra is absent, and is sent to the server as orders_id.
     */
    private int cid;

    @Override
    protected int getActivityLayoutID() {
        return R.layout.activity_assess_result_layout;
    }

    @Override
    protected void initView() {
        mTvTitle.setText("估值报告");
        // Must run first, because initFragment dereferences carCheckPriceBean and setDefault
        // dereferences carBrandBean. A missing extra leaves them null and throws
        // NullPointerException.
        getReceive();
        initFragment();
        // Depends on mFragments, so it can only follow initFragment.
        setViewPager();
        setDefault();
    }


    private void getReceive() {
        carBrandBean = (CarBrandBean) getIntent().getSerializableExtra("RESPONSE");
        carCheckPriceBean = (CarCheckPriceBean) getIntent().getSerializableExtra("RESPONSE1");
        city = getIntent().getStringExtra("RESPONSE2");
        date = getIntent().getStringExtra("RESPONSE3");
        distance = getIntent().getStringExtra("RESPONSE4");
        cid = getIntent().getIntExtra("RESPONSE5", 0);
    }

    private void initFragment() {
        mFragments = new ArrayList<>(3);
        // The fields are null on the first initView, so all three tiers are added in the order
        // excellent, good, normal. Tab titles are paired with pages by index in that same order.
        if (null == fragment1) {
            fragment1 = new AssessResultFragment();
            fragment1.setData(carCheckPriceBean.getExcellent());
            mFragments.add(fragment1);
        }
        if (null == fragment2) {
            fragment2 = new AssessResultFragment();
            fragment2.setData(carCheckPriceBean.getGood());
            mFragments.add(fragment2);
        }

        if (null == fragment3) {
            fragment3 = new AssessResultFragment();
            fragment3.setData(carCheckPriceBean.getNormal());
            mFragments.add(fragment3);
        }
    }

    private void setViewPager() {
        titles = mContext.getResources().getStringArray(R.array.car_state);
        vpOrder.setAdapter(new FragmentAdapter(getSupportFragmentManager(), titles, mFragments));
        // With three pages, a limit of 3 keeps every page alive, so swiping never rebuilds a
        // tier's view.
        vpOrder.setOffscreenPageLimit(3);
        stlOrder.setViewPager(vpOrder, titles);
        stlOrder.setIndicatorWidth(50f);
    }

    private void setDefault() {
        mTvCity.setText(city);
        mTvDate.setText(date);
        // Appends the unit to the raw string, so a missing extra shows as "null万里".
        mTvDistance.setText(distance + "万里");
        mTvStandard.setText(carBrandBean.getEngine_EnvirStandard());
        // The header is the full name, a space, then the emission standard, which also fills its
        // own row above.
        mTvTop.setText(carBrandBean.getFullname() + " " + carBrandBean.getEngine_EnvirStandard());
    }

    @Override
    protected AssessResultPresenter initPresenter() {
        return new AssessResultPresenter();
    }


    @OnClick(R.id.back)
    public void clickFinish() {
        finish();
    }


    @OnClick(R.id.tv_detail_info)
    public void toDetail() {
        // Forwards the same car, city, date and distance, but under keys shifted down by one
        // ("RESPONSE" to "RESPONSE3").
        ARouter.getInstance().build("/assessment/CarInfosActivity")
                .withSerializable("RESPONSE", carBrandBean)
                .withString("RESPONSE1", city)
                .withString("RESPONSE2", date)
                .withString("RESPONSE3", distance)
                .navigation();
    }

    @OnClick(R.id.ll_left)
    public void left() {
        sellOrBuy(false);
    }

    @OnClick(R.id.ll_right)
    public void right() {
        sellOrBuy(true);
    }

    /**
     * The right button (true) sends sale flag 1 and the left button (false) sends 2, both with the
     * same order id.
     */
    private void sellOrBuy(boolean b) {
        if (b) {
            mPresenter.sellOrBuy(cid, 1);
        } else {
            mPresenter.sellOrBuy(cid, 2);

        }

    }

    /*售卖  回调*/
    @Override
    public void getResult(int code, String msg) {
        if (200 == code) {
            ToastUtils.showShort(msg);
            // Opens the success screen and then finishes, so pressing back there skips this
            // report.
            ARouter.getInstance().build("/assessment/SubmitSuccessActivity").navigation();
            finish();
        } else {
            ToastUtils.showShort(msg);
        }
    }

}
