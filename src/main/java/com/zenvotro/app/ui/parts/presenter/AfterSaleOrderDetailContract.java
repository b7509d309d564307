/*
 * Declares loading a parts order's details and confirming its after-sale service, each reported
 * through its own view callback, the first carrying a GetPartsOrderDetailBean.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;

public interface AfterSaleOrderDetailContract {

    interface Presenter extends BaseContract.BasePresenter<AfterSaleOrderDetailContract.View> {
        void getPartsOrderDetail(String orderId);

        void confirmOrderAfterSaleService(String orderId);
    }

    interface View extends BaseContract.BaseView {
        void getPartsOrderDetailResult(GetPartsOrderDetailBean data);

        void confirmOrderAfterSaleServiceResult();
    }
}
