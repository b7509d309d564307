package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;

/**
 * The presenter submits a real name and an account, and the view receives the server message on
 * success.
 */
public interface AddAlipayContract {

    interface View extends BaseContract.BaseView {
         void operateAccountResult(String data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void operateAccount(String realname, String account);
    }
}
