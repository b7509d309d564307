/*
 * Contract for resetting a staff password: the presenter sends an id and password, and the view is
 * notified on success.
 */
package com.zenvotro.app.ui.mine.manager.mvp;

import com.zenvotro.app.base.BaseContract;

public interface ResetPasswordContract {
    interface View extends BaseContract.BaseView {
        void updateStaffPasswd();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void updateStaffPasswd(String staffId, String password);
    }
}
