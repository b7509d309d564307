/*
 * Defines the registration screen's contract: the presenter requests the SMS code and submits
 * registration, and the view receives the returned code id and the registration message.
 */
package com.zenvotro.app.ui.register;

import android.content.Context;

import com.zenvotro.app.base.BaseContract;

public interface RegisterContract {

    interface View extends BaseContract.BaseView {
        void setRegisterInfo(String msg);

        void setCodeId(String codeId);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void onRegister(Context context, String phone, String password, String code, String code_id, String inviterId);

        void sendsms(String phone, int templateId);
    }

}
