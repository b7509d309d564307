/*
 * Declares the login screen's view and presenter roles: the presenter sends SMS codes and logs in,
 * then reports back to the view through setCodeId or setUserInfo.
 */
package com.zenvotro.app.ui.login;

import android.content.Context;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.UserBean;

public interface LoginContract {

    interface View extends BaseContract.BaseView {
        void setUserInfo(UserBean user);
        void setCodeId(String code_id);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void onLogin(Context context,String phone, String pwd, String vcode, String codeId);
        void sendsms(String mobile, int type);
    }
}
