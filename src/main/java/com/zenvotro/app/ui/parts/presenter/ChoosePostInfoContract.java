package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;

public interface ChoosePostInfoContract {
    interface View extends BaseContract.BaseView {
        void changePostInfoResult();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Three Strings in a row, so callers must keep the order companyName, userName,
         * userPosition.
         */
        void changePostInfo(String companyName, String userName, String userPosition);
    }
}
