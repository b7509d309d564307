/*
 * Contract for the staff list screen: the presenter loads staff, resets a password or deletes a
 * staff member by id, and the view gets each result.
 */
package com.zenvotro.app.ui.mine.manager.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.StaffListBean;

public interface StaffManageContract {
    interface View extends BaseContract.BaseView {
        void getStaffResult(StaffListBean result);
        void updateStaffPasswd(String result);
        void delStaffResult(String result);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getStaff();
        void updateStaffPasswd(String staffId, String password);
        void delStaff(String staffId);
    }
}
