/*
 * Declares the registration MVP pair: the presenter requests an SMS code and submits the
 * registration form, and the view gets back the SMS code_id or the server's success message.
 */
package com.zenvotro.app.ui.register.mvp;

import android.content.Context;

import com.zenvotro.app.base.BaseContract;

public interface RegisterContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void onRegister(Context ctx, String user_name, String password, String code, String code_id,
                        String recommender_mobile, String ckv_id);

        void sendsms(String mobile, int type);
    }

    interface View extends BaseContract.BaseView {
        void setRegisterInfo(String msg);

        void setCodeId(String code_id);
    }
}
