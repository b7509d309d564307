/*
 * Pairs the requests the activity sends to its presenter with the result callbacks the activity
 * implements for this screen.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.EditOrderDetailBean;
import com.zenvotro.app.bean.ImageVideoBean;

import okhttp3.MultipartBody;

public interface ImageVideoContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getList(String id);

        void commit(String id, String video);

        void uploadPhoto(String orderId, String img, String title);

        void getSampleImageVideo(String id);

        void uploadVideo(String appkey, String appscret, String fileType, MultipartBody.Part file);
    }

    interface View extends BaseContract.BaseView {
        void getListResult(EditOrderDetailBean beans);

        void uploadPhotoResult(String result);

        void commitResult(String result);

        void getSampleResult(ImageVideoBean bean);

        /**
         * The activity keeps this URL and sends it later with commit.
         */
        void uploadVideoResult(String videoUrl);
    }
}
