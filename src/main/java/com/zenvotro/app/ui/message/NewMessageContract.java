/*
 * Declares view and presenter roles for NewMessageActivity that add nothing beyond the
 * BaseContract types.
 */
package com.zenvotro.app.ui.message;

import com.zenvotro.app.base.BaseContract;

public interface NewMessageContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
    }

    interface View extends BaseContract.BaseView {

    }
}
