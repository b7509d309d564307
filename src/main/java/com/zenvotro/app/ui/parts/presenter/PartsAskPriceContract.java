/*
 * Declares a single request for the count of ask-price orders and the view callback that receives
 * it.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;

public interface PartsAskPriceContract {

    interface View extends BaseContract.BaseView {
        void getAskPriceOrderListCountResult(GetAskPriceOrderListCountBean getAskPriceOrderListCountBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
         void getAskPriceOrderListCount();
    }
}
