package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;

/**
 * Contract for adding a staff member by store code, phone and mima.
 */
public interface AddStaffContract {

    interface View extends BaseContract.BaseView {
         void addStaffResult(String data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addStaff(String storeCode, String phone, String mima);
    }
}
