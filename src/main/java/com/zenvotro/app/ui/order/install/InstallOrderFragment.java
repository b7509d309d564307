/*
 * Declares a fragment that binds a tab strip, a pager and a search icon from
 * fragment_install_order, but its initView leaves them unconfigured and initPresenter supplies no
 * presenter.
 */
package com.zenvotro.app.ui.order.install;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.zenvotro.app.R;
import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.BaseFragment;

public class InstallOrderFragment extends BaseFragment {
    @BindView(R.id.stl_order)
    SlidingTabLayout stlOrder;
    @BindView(R.id.vp_order)
    ViewPager vpOrder;
    @BindView(R.id.iv_search)
    ImageView iv_search;

    @Override
    protected void initView(View view, Bundle savedInstanceState) {


    }

    @Override
    protected int getFragmentLayoutID() {
        return R.layout.fragment_install_order;
    }

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }
}
