/*
 * Pairs the order list view, which receives a list of OrderBean, with a presenter that fetches
 * orders by an order-type string.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OrderBean;

import java.util.List;

public interface OrderContract {

    interface View extends BaseContract.BaseView {

        void getOrderResult(List<OrderBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getOrderList(String order_type);
    }
}
