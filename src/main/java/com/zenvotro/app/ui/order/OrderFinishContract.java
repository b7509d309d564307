/*
 * Empty view and presenter contracts for the order-finished screen.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BaseContract;

public interface OrderFinishContract {
    interface View extends BaseContract.BaseView {
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
    }
}
