/*
 * Declares the view callbacks and presenter requests for after-sales handling: loading the reason
 * list for an application type and submitting an application.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetAfterSaleReasonBean;

import java.util.List;

public interface ExchangeGoodsContract {

    interface View extends BaseContract.BaseView {

        /**
         * Called with no data once the server answers an application with code 200.
         */
        void applyAfterSalesResult();

        void getAfterSaleReasonResult(List<GetAfterSaleReasonBean> afterSaleReasonBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * Arguments are matched by position.
         */
        void applyAfterSales(String orderId, String afterType, String afterReason, String remark, String refundMoney, String numberApp, String picture);

        void getAfterSaleReason(String applyType);
    }

}
