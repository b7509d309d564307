/*
 * Shows one price tier of a valuation: three price texts in units of 万 and a circular bar. The bar
 * is filled with the personal price as a whole-number percentage of the retail price. The owning
 * activity must call setData before the view is built, because initView reads the bean only once.
 * No presenter is used.
 */
package com.zenvotro.app.ui.assessment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.TextView;

import butterknife.BindView;

import com.android.tu.circlelibrary.CirclePercentBar;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.BaseFragment;
import com.zenvotro.app.bean.CarCheckPriceExcellentBean;

public class AssessResultFragment extends BaseFragment {
    @BindView(R.id.tv_car_price)
    TextView mTvCarPrice;
    @BindView(R.id.tv_car_total_price)
    TextView mTvTotalPrice;
    @BindView(R.id.tv_baozhi_price)
    TextView mTvBaozhiPrice;
    @BindView(R.id.iv_big)
    CirclePercentBar circlePercentBar;
    private CarCheckPriceExcellentBean bean;

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_assess_result_layout;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Without setData the layout keeps its default texts and the bar is never set.
        if (null == bean) return;
        mTvCarPrice.setText(bean.getPersonal() + "万");
        mTvTotalPrice.setText(bean.getRetail() + "万");
        mTvBaozhiPrice.setText(bean.getPurchase() + "万");
        // For example, a personal price of 8.5 and a retail price of 10.0 give 0.85 × 100 = 85.
        // The cast to int truncates, so 85.9 becomes 85.
        int val = (int) (bean.getPersonal() / bean.getRetail() * 100.0);
        // The identity interpolator animates the bar at a constant rate.
        circlePercentBar.setPercentData(val, new Interpolator() {
            @Override
            public float getInterpolation(float input) {
                return input;
            }
        });

    }

    /**
     * Only stores the bean, so calling it after the view exists has no visible effect.
     */
    public void setData(CarCheckPriceExcellentBean bean) {
        this.bean = bean;
    }
}
