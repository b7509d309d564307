package com.zenvotro.app.ui.order.install;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.BaseFragment;

/**
 * Base of the install-order tabs: a BaseFragment without a presenter. The tabs load their lists
 * through DhHttpUtil themselves.
 */
public abstract class MyFragment extends BaseFragment {

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }
}
