/*
 * Pairs a view that receives a page of other orders with a mode code and a presenter that queries
 * those orders by a status string.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OrdersOthersBean;

import java.util.List;

public interface OrderOthersContract {
    interface View extends BaseContract.BaseView {
        void queryMasterOrdersOthersResult(List<OrdersOthersBean> data, int mode);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryMasterOrdersOthers(String status);
    }
}
