/*
 * Pairs the valuation-report screen with its presenter. The presenter submits an order id with a
 * sale flag, and the view receives the reply code and message.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;

public interface AssessResultContract {
    interface Presenter extends BaseContract.BasePresenter<AssessResultContract.View> {

        void sellOrBuy(int orders_id, int sale_automobile);
    }

    interface View extends BaseContract.BaseView {
        void getResult(int code, String msg);

    }
}
