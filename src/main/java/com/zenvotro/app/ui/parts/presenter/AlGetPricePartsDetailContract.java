/*
 * Declares the view callbacks and presenter calls for a parts price-detail screen. The presenter
 * fetches a detail by askId and orderId and adds a quote to the cart, and the view receives each
 * result bean.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean2;

public interface AlGetPricePartsDetailContract {
    interface View extends BaseContract.BaseView {

        void getAskPriceOrderDetailResult(GetAskPriceOrderDetailBean2 bean);

        void addPartsShopCartResult(AddPartsShopCartBean bean);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getAskPriceOrderDetail(String askId, String orderId);

        void addPartsShopCart(String poOrderId, String pqId);
    }
}
