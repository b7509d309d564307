/*
 * Declares the callbacks for a paged parts order list whose rows can be confirmed as received. The
 * position given to confirmOrderReceive comes back unchanged in confirmOrderReceiveResult.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsOrderListBean;

import java.util.List;

/**
 * File: 待收货订单
 */
public interface WaitReceiveOrderContract {

    interface View extends BaseContract.BaseView {
        void getPartsOrderListResult(int requestType, List<GetPartsOrderListBean> data);

        void confirmOrderReceiveResult(int position);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPartsOrderList(int requestType, String status, int currentPage, int pageSize);

        void confirmOrderReceive(int position, String orderId);
    }
}
