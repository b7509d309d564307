package com.zenvotro.app.ui.register.mvp;

import android.content.Context;

import com.zenvotro.app.base.BaseContract;

public interface RegisterContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void onRegister(Context ctx, String user_name, String password, String name, String address,
                        String recommender_mobile, String mobile_code);

        void sendsms(String mobile, int type);
    }

    interface View extends BaseContract.BaseView {
        void setRegisterInfo(String from);

        /**
         * Called only when the SMS request returns code 200, with the code_id from that response.
         */
        void setCodeId(String code_id);
    }
}
