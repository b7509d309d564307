package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;

/**
 * Contract for adding a staff member by store code, user name and mima.
 */
public interface AddStaffContract {

    interface View extends BaseContract.BaseView {
         void addStaffResult(String data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addStaff(String storeCode, String nameUser, String mima);
    }
}
