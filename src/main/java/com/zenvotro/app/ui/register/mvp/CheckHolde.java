/*
 * Pairs a view that receives an ImageInstance with a presenter whose getImageInstance request
 * delivers it through setImageInstance on success.
 */
package com.zenvotro.app.ui.register.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ImageInstance;

public interface CheckHolde {

    interface View extends BaseContract.BaseView {
        void setImageInstance(ImageInstance getImageInstance);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getImageInstance();
    }
}
