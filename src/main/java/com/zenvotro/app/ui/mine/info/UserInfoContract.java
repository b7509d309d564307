/*
 * Defines the status screen contract: the presenter's getBasicDataReviewStatus request is answered
 * through the view's getBasicDataReviewStatusResult callback.
 */
package com.zenvotro.app.ui.mine.info;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetBasicDataReviewStatusBean;

public interface UserInfoContract {
    interface View extends BaseContract.BaseView {

        void getBasicDataReviewStatusResult(GetBasicDataReviewStatusBean result);
    }

    interface Presenter extends BaseContract.BasePresenter<UserInfoContract.View> {

        void getBasicDataReviewStatus();
    }
}
