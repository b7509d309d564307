/*
 * Pairs three presenter requests (list staff, delete one, change a password) with the view
 * callbacks that receive each outcome; the presenter is typed to this View.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.StaffListBean;

import java.util.List;

public interface StaffManageContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getStaff();

        void delStaff(String id);

        void updateStaffPasswd(String account, String password);
    }

    interface View extends BaseContract.BaseView {
        void getStaffResult(List<StaffListBean> data);

        void delStaffResult(String des);

        void updateStaffPasswd(String des);
    }
}
