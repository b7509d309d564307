package com.zenvotro.app.ui.register.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetStoreCertificationInformationBean;

public interface StoreCertificateContract {

    interface View extends BaseContract.BaseView {
        void setUploadImgPath(String path, String photo_id);
        void getStoreCertificationInformationResult(GetStoreCertificationInformationBean data);
        void storeCertificationResult();
        void deletePhotoResult(String photoId);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void uploadFile(String type, String filePath);
        void getStoreCertificationInformation();
        void storeCertification(String shop_brand_photo, String logo_photo, String shop_high_photo, String shop_width_photo, String shop_photo, String shop_layer, String shop_name, String shop_address, String shop_area, String shop_all_time, String shop_longitude, String shop_latitude, String shop_last_stroke, String head_photo_id, String head, String payment_code, String idcard_photo_z, String idcard_photo_f, String idcard_photo_h, String idcard_photo_code, String idcard_name, String idcard_number, String owner_address, String owner_qq, String is_shop_manager, String is_contact, String is_shop, String is_cert, String is_car_blance, String roadway, String area, String remark, String idcard_photo_q, String extra_field1, String extra_field2, String extra_field3, String extra_field4, String extra_field5, int status);
        void deletePhoto(String photoId);
    }
}
