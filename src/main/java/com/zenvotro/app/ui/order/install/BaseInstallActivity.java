package com.zenvotro.app.ui.order.install;

import com.zenvotro.app.base.BaseActivity;
import com.zenvotro.app.base.BaseContract;

/**
 * Base of the install-order screens: a BaseActivity without a presenter.
 */
public abstract class BaseInstallActivity extends BaseActivity {

    @Override
    protected BaseContract.BasePresenter initPresenter() {
        return null;
    }
}
