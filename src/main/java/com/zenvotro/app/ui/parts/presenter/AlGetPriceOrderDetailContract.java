/*
 * Declares the quotation-detail calls: loading a quotation by id, adding a quoted item to the
 * parts cart, and reading the cart count for a type, each answered by its own view callback
 * carrying a bean.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.GetPartsShopCartCountBean;
import com.zenvotro.app.bean.GetQuotationAgencyBean;

public interface AlGetPriceOrderDetailContract {

    interface Presenter extends BaseContract.BasePresenter<AlGetPriceOrderDetailContract.View> {
        void getQuotationAgency(String id);

        /**
         * Takes poOrderId and pqId as strings; the created cart data returns through
         * addPartsShopCartResult.
         */
        void addPartsShopCart(String poOrderId, String pqId);

        void getPartsShopCartCount(String type);
    }

    /**
     * Each callback receives the data bean of one successful call.
     */
    interface View extends BaseContract.BaseView {
        void getQuotationAgencyResult(GetQuotationAgencyBean data);

        void addPartsShopCartResult(AddPartsShopCartBean data);

        void getPartsShopCartCountResult(GetPartsShopCartCountBean data);
    }
}
