/*
 * Declares the payment round trips: checking whether a pay password exists, verifying a password,
 * paying an order and loading merchant data. Each is answered by one view callback, and both
 * password checks report back as statusBean.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.BusinessRechargeBean;
import com.zenvotro.app.bean.MerchantDetailsBean;
import com.zenvotro.app.bean.statusBean;

public interface PartsPayContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void isSetPayPassWord();

        void confirmPwd(String pwd);

        void orderPay(String orderId, String buyWay, String pwd);

        void merchantData();
    }

    interface View extends BaseContract.BaseView {
        void getIsSetPayPassWord(statusBean data);

        void getConfirmPwd(statusBean data);

        void getOrderResult(BusinessRechargeBean data);

        void getMerchantResult(MerchantDetailsBean data);
    }
}
