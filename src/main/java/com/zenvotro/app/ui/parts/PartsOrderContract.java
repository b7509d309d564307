/*
 * Declares the view and presenter contract of the parts order screen: the presenter loads orders
 * by status and confirms receipt by id, and reports back through getOrderListResult and
 * confirmResult.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.PriceOrderBean;

import java.util.List;

public interface PartsOrderContract {
    interface View extends BaseContract.BaseView {
        void getOrderListResult(List<PriceOrderBean> priceOrderBeans);

        void confirmResult(int flag, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getOrderList(String status);

        void ConfirmReceipt(String id);
    }
}
