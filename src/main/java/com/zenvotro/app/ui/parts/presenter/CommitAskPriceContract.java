/*
 * Declares the ask-price submission. The presenter sends five string fields in one call, and the
 * view gets a no-argument callback once the server accepts them.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;

public interface CommitAskPriceContract {

    interface View extends BaseContract.BaseView {

        void commitAskPriceResult();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void commitAskPrice(String invoiceType, String partType, String goodsIds, String purchaseDesc, String attachPicture);

    }

}
