/*
 * Declares the ask-price order detail exchange. The presenter fetches one order's detail by ID and
 * a list-count summary with no arguments, and the view receives a GetAskPriceOrderDetailBean or a
 * GetAskPriceOrderListCountBean in separate callbacks.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;

public interface AskPricingOrderDetailContract {

    interface View extends BaseContract.BaseView {

        void getAskPriceOrderDetailResult(GetAskPriceOrderDetailBean data);

        void getAskPriceOrderListCountResult(GetAskPriceOrderListCountBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getAskPriceOrderDetail(String orderId);

        void getAskPriceOrderListCount();

    }

}
