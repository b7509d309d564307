/*
 * Defines the view callback and presenter request used to fetch the video tutorial.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ImageVideoBean;

public interface VideoCourseContract {

    interface View extends BaseContract.BaseView {

        void getVideoResult(ImageVideoBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<VideoCourseContract.View> {

        void getVideo();

    }
}
