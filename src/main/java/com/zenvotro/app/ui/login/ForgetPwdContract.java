/*
 * Pairs the forgot-password screen with its presenter. The view starts sendsms and getFindPwd, and
 * the presenter answers through setCodeId and setFindPwdSuccess.
 */
package com.zenvotro.app.ui.login;

import android.content.Context;

import com.zenvotro.app.base.BaseContract;

public interface ForgetPwdContract {
    interface View extends BaseContract.BaseView {
        void setCodeId(String codeId);
        void setFindPwdSuccess(String responseMsg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void sendsms(String phone,int sms_type);
        void getFindPwd(Context context,String phone,String password,String sms_code, String code_id);
    }

}
