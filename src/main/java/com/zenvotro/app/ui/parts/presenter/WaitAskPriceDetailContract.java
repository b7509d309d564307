/*
 * Declares the lookup of one wait-ask-price record by aid and the callback that receives it;
 * WaitAskPriceDetailPresenter implements it.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetWaitAskPriceDetailBean;

public interface WaitAskPriceDetailContract {
    interface View extends BaseContract.BaseView {
        void getWaitAskPriceDetailResult(GetWaitAskPriceDetailBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<WaitAskPriceDetailContract.View> {
        void getWaitAskPriceDetail(String aid);
    }
}
