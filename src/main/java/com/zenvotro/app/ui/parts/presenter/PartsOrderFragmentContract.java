/*
 * Declares a single round trip: the presenter fetches an order count and hands the
 * GetOrderCountBean to the view.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetOrderCountBean;

public interface PartsOrderFragmentContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getOrderCount();
    }

    interface View extends BaseContract.BaseView {
        void getOrderCountResult(GetOrderCountBean data);
    }
}
