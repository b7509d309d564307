/*
 * Declares the callbacks and requests for showing and deleting one ask-price order, identified by
 * its orderId string.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean;

public interface GetPriceFailOrderDetailContract {
	interface View extends BaseContract.BaseView {

		void getAskPriceOrderDetailResult(GetAskPriceOrderDetailBean getAskPriceOrderDetailBean);

		/**
		 * Takes no data and only signals that the deletion returned code 200.
		 */
		void delAskPriceFailOrderResult();
	}

	interface Presenter extends BaseContract.BasePresenter<View> {

		void getAskPriceOrderDetail(String orderId);

		void delAskPriceFailOrder(String orderId);
	}
}
