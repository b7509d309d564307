package com.zenvotro.app.ui.register.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;

public interface PersonalCertificationContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the returned image, then the returned photo id, from uploadFile.
         */
        void setUploadImgPath(String content, String type);
        void getIndividualCertificationMsgResult(GetIndividualCertificationMsgBean bean);
        void individualCertificationResult();
        /**
         * Receives the same id that was passed to deletePhoto, since the response carries no data.
         */
        void deletePhotoResult(String photoId);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void uploadFile( String file, String type);
        void getIndividualCertificationMsg();
        void individualCertification(String name, String card_number, String phone_number, String address, String zheng_photo_id, String fan_photo_id, String zong_photo_id, String photo_id);
        void deletePhoto(String photoId);
    }
}
