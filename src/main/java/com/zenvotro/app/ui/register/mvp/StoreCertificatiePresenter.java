/*
 * Handles store certification against the server: uploading a single photo, loading the saved
 * store details, submitting the full store form and deleting a photo by ID. Each request shows
 * loading, makes an ApiService call, applies the shared scheduler transformer and the view's
 * bindToLife, and ends in one of two consumers that both hide loading first. A reply coded 200
 * goes to the matching view callback. Any other code shows the server message, and a thrown error
 * is logged and shown as a fixed network-error text. The view type comes from
 * StoreCertificateContract.
 */
package com.zenvotro.app.ui.register.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetStoreCertificationInformationBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class StoreCertificatiePresenter extends BasePresenter<StoreCertificateContract.View> implements StoreCertificateContract.Presenter {
    /**
     * Uploads one image with its title. This call builds the service with RetrofitManager.create,
     * while the other three calls here use create3.
     */
    @Override
    public void uploadFile(String title, String img) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .uploadFile(title, img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) throws Exception {
                        mView.hideLoading();
                        // Any code other than 200, even another 2xx, counts as failure. A null
                        // message is shown as the text "null" because it is appended to "".
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // getData() is dereferenced twice, so a 200 reply must carry data. The
                        // view receives the image path and the photo_id as separate arguments.
                        mView.setUploadImgPath(result.getData().getImg(), result.getData().getPhoto_id());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only the exception message is logged, not its stack trace.
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getStoreCertificationInformation() {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .getStoreCertificationInformation()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetStoreCertificationInformationBean>>() {
                    @Override
                    public void accept(BaseResult<GetStoreCertificationInformationBean> result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // The certification bean is passed on as returned, including null when the
                        // reply has no data.
                        mView.getStoreCertificationInformationResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * The 38 strings and whether_dust_workshop are forwarded by position. Their order must match
     * ApiService.storeCertification exactly, because swapping two same-typed strings still
     * compiles but sends wrong values. Flags and coordinates are strings too, so any formatting is
     * up to the caller.
     */
    @Override
    public void storeCertification(String company, String province, String city, String district, String street, String address, String latitude, String longitude, String alternatePhone, String busLicenseName, String mdBusinessLicenseCode, String businessLicenseAddress, String mdDetailedHouseNum, String storeHours, String mdLocationNum, String remark, String busProvince, String busProvinceId, String busCity, String busCityId, String busDistrict, String busDistrictId, String busStreet, String busStreetId, String busLicenseOldPic, String busLicenseNewPic, String companyOldPic, String companyNewPic, String frontDeskOldPic, String frontDeskNewPic, String restAreaOldPic, String restAreaNewPic, String constrWorkOldPic, String constrWorkNewPic, String masterConstrOldPic, String masterConstrNewPic, String moreOldPic, String moreNewPic, int whether_dust_workshop) {
        mView.showLoading();
        // whether_dust_workshop is the only non-string argument and goes last, so the compiler
        // checks its type but cannot catch misplaced strings before it.
        RetrofitManager.create3(ApiService.class)
                .storeCertification(company, province, city, district, street, address, latitude, longitude, alternatePhone, busLicenseName, mdBusinessLicenseCode, businessLicenseAddress, mdDetailedHouseNum, storeHours, mdLocationNum, remark, busProvince, busProvinceId, busCity, busCityId, busDistrict, busDistrictId, busStreet, busStreetId, busLicenseOldPic , busLicenseNewPic , companyOldPic ,companyNewPic ,frontDeskOldPic, frontDeskNewPic, restAreaOldPic, restAreaNewPic, constrWorkOldPic, constrWorkNewPic, masterConstrOldPic, masterConstrNewPic, moreOldPic, moreNewPic, whether_dust_workshop)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // Success carries no data, and the view gets a callback with no arguments.
                        mView.storeCertificationResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void deletePhoto(String photoId) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .deletePhoto(photoId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        // On a non-200 code deletePhotoResult is not called, so the view only sees
                        // the server message.
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // The captured photoId is echoed back on success so the view can tell
                        // which photo was removed, because the reply itself carries no ID.
                        mView.deletePhotoResult(photoId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
