/*
 * Contract for the merchant payment flow: each of the three presenter calls reports back through
 * the single getOrderResult callback with a BusinessRechargeBean, so the view handles every order
 * type the same way.
 */
package com.zenvotro.app.ui.mine.pwallet;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.BusinessRechargeBean;

public interface PayContract {
    interface View extends BaseContract.BaseView {
        void getOrderResult(BusinessRechargeBean response);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Plain wallet recharge; the amount is passed as a float here, while the other two calls
         * take it as a string.
         */
        void orderRecharge(float money, String payType, String remark);
        /**
         * 商家专享折扣充值
         * */
        void discountRecharge(String oilDiscount, String money, String payType);

        /**
         *商家项目下单
         * */
        void projectOpen(String rpid, String money, String payType);
    }
}
