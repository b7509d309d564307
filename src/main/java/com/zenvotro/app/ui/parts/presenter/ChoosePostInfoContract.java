package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;

public interface ChoosePostInfoContract {
    interface View extends BaseContract.BaseView {
        void changePostInfoResult();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * Three Strings in a row, so callers must keep the order poOrderId, postCompany,
         * postNumber.
         */
        void changePostInfo(String poOrderId, String postCompany, String postNumber);
    }
}
