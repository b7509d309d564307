/*
 * Declares the callbacks for a single parts order detail screen. The presenter loads the detail
 * and confirms receipt, each by order id, and the view receives either the detail bean or a
 * confirmation with no arguments.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;

/**
 * File: 待收货订单详情
 */
public interface WaitReceiveOrderDetailContract {

    interface View extends BaseContract.BaseView {
        void getPartsOrderDetailResult(GetPartsOrderDetailBean data);

        void confirmOrderReceiveResult();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPartsOrderDetail(String orderId);

        void confirmOrderReceive(String orderId);
    }
}
