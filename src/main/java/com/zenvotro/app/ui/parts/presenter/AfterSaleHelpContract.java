/*
 * Declares sending an after-sale help request made of an order, a problem and free text, and the
 * view callback run when it succeeds.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;

public interface AfterSaleHelpContract {

    interface Presenter extends BaseContract.BasePresenter<AfterSaleHelpContract.View> {
        void getAfterSaleHelp(String order, String problem, String content);
    }

    interface View extends BaseContract.BaseView {
        void getAfterSaleHelpResult();
    }
}
