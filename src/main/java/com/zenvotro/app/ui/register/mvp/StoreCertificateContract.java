/*
 * Declares the contract between a store certification screen and its presenter: View lists the
 * callbacks results come back through, and Presenter, bound to that View via
 * BaseContract.BasePresenter, lists the requests for uploading a file, fetching saved
 * certification data, submitting certification and deleting a photo.
 */
package com.zenvotro.app.ui.register.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetStoreCertificationInformationBean;

public interface StoreCertificateContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives a path together with a photo id, both as strings.
         */
        void setUploadImgPath(String path, String photo_id);
        void getStoreCertificationInformationResult(GetStoreCertificationInformationBean data);
        void storeCertificationResult();
        void deletePhotoResult(String photoId);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void uploadFile(String title, String img);
        void getStoreCertificationInformation();
        /**
         * Every argument but the last is a positional String, so swapping two still compiles;
         * callers must keep this exact order, including each old/new picture pair.
         */
        void storeCertification(String company, String province, String city, String district, String street, String address, String latitude, String longitude, String alternatePhone, String busLicenseName, String mdBusinessLicenseCode, String businessLicenseAddress, String mdDetailedHouseNum, String storeHours, String mdLocationNum, String remark, String busProvince, String busProvinceId, String busCity, String busCityId, String busDistrict, String busDistrictId, String busStreet, String busStreetId, String busLicenseOldPic, String busLicenseNewPic, String companyOldPic, String companyNewPic, String frontDeskOldPic, String frontDeskNewPic, String restAreaOldPic, String restAreaNewPic, String constrWorkOldPic, String constrWorkNewPic, String masterConstrOldPic, String masterConstrNewPic, String moreOldPic, String moreNewPic, int whether_dust_workshop);
        void deletePhoto(String photoId);
    }
}
