/*
 * Declares the contract for adding a staff member: the presenter takes a store code, user name and
 * password, and the view receives a string result.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.zenvotro.app.base.BaseContract;

public interface AddStaffContract {

    interface View extends BaseContract.BaseView {

        void addStaffResult(String data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void addStaff(String storeCode, String nameUser, String password);

    }

}
