/*
 * Declares the view and presenter for individual certification: uploading a photo, loading saved
 * details, submitting name, address and coordinates as strings, and deleting a photo by id, each
 * answered by its own view callback.
 */
package com.zenvotro.app.ui.register.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;

public interface PersonalCertificationContract {

    interface View extends BaseContract.BaseView {
        void setUploadImgPath(String path, String photo_id);
        void getIndividualCertificationMsgResult(GetIndividualCertificationMsgBean bean);
        void individualCertificationResult();
        /**
         * Receives the id the caller passed to deletePhoto, echoed back after the server confirms.
         */
        void deletePhotoResult(String photoId);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void uploadFile( String title, String img);
        void getIndividualCertificationMsg();
        void individualCertification(String name, String province, String city, String district, String street, String address, String latitude, String longitude);
        void deletePhoto(String photoId);
    }
}
