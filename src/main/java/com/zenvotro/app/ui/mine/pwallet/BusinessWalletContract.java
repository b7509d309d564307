/*
 * Pairs the wallet screen with its presenter: the presenter's merchantData starts the merchant
 * detail request, and the view receives the parsed bean through getMerchantResult.
 */
package com.zenvotro.app.ui.mine.pwallet;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.MerchantDetailsBean;

public interface BusinessWalletContract {
    interface View extends BaseContract.BaseView {
        void getMerchantResult(MerchantDetailsBean response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void merchantData();
    }
}
