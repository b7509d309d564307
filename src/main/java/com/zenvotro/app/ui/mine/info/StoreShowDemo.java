/*
 * Declares a contract that pairs a presenter with one image request method and a view that accepts
 * an ImageInstance result.
 */
package com.zenvotro.app.ui.mine.info;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ImageInstance;

public interface StoreShowDemo {

    interface View extends BaseContract.BaseView {
        void setImageInstance(ImageInstance imageInstance);

    }

    interface Presenter extends BaseContract.BasePresenter<StoreShowDemo.View> {
        void getImageInstance();
    }

}
