/*
 * Pairs the pay-password presenter, which requests an SMS code and submits a new password, with
 * the view callbacks that receive each successful result.
 */
package com.zenvotro.app.ui.parts.payment;

import com.zenvotro.app.base.BaseContract;

public interface PayPasswordContract {

    interface Presenter extends BaseContract.BasePresenter<PayPasswordContract.View> {
        void sendSms(String mobile, int type);

        void setPayPwd(String code, String code_id, String pwd1, String pwd2);
    }

    interface View extends BaseContract.BaseView {
        void getSmsResult(String codeId);

        void getPwdResult();
    }
}
