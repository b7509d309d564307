/*
 * Contract for adding a staff member: the presenter posts a store code, user name, password and
 * two int values, and the view gets a result string.
 */
package com.zenvotro.app.ui.mine.manager.mvp;

import com.zenvotro.app.base.BaseContract;

public interface UpdateManagerContract {
    interface View extends BaseContract.BaseView {
        void addStaffResult(String result);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addStaff(String storeCode, String nameUser, String passwd, int txPw, int xgjdPw);
    }
}
