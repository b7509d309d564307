/*
 * Declares the empty view and presenter interfaces that pair the pay screen with its presenter
 * through the base contract.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;

public interface PayContract {
    interface Presenter extends BaseContract.BasePresenter<PayContract.View> {

    }

    interface View extends BaseContract.BaseView {

    }
}
