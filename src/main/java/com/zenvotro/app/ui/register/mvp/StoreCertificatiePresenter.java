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

/**
 * Presenter for store certification. It uploads and deletes photos, loads saved data and submits
 * the full form. Every request shows loading, hides it first in each handler, and treats only code
 * 200 as success.
 */
public class StoreCertificatiePresenter extends BasePresenter<StoreCertificateContract.View> implements StoreCertificateContract.Presenter {
    @Override
    public void uploadFile(String type, String filePath) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .uploadFile(type, filePath)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // getData() is read twice and must be non-null on success. Along with img,
                        // photo_id is handed over so the view has an id it can later pass to
                        // deletePhoto.
                        mView.setUploadImgPath(result.getData().getImg(), result.getData().getPhoto_id());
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
     * Loads previously saved certification data. The payload goes to the view without a null
     * check.
     */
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
     * The 38 strings and status are forwarded by position. Their order must match
     * ApiService.storeCertification exactly, because swapping two same-typed strings still
     * compiles but sends wrong values. Flags and coordinates are strings too, so any formatting is
     * up to the caller.
     */
    @Override
    public void storeCertification(String shop_brand_photo, String logo_photo, String shop_high_photo, String shop_width_photo, String shop_photo, String shop_layer, String shop_name, String shop_address, String shop_area, String shop_all_time, String shop_longitude, String shop_latitude, String shop_last_stroke, String head_photo_id, String head, String payment_code, String idcard_photo_z, String idcard_photo_f, String idcard_photo_h, String idcard_photo_code, String idcard_name, String idcard_number, String owner_address, String owner_qq, String is_shop_manager, String is_contact, String is_shop, String is_cert, String is_car_blance, String roadway, String area, String remark, String idcard_photo_q, String extra_field1, String extra_field2, String extra_field3, String extra_field4, String extra_field5, int status) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .storeCertification(shop_brand_photo, logo_photo, shop_high_photo, shop_width_photo, shop_photo, shop_layer, shop_name, shop_address, shop_area, shop_all_time, shop_longitude, shop_latitude, shop_last_stroke, head_photo_id, head, payment_code, idcard_photo_z, idcard_photo_f, idcard_photo_h, idcard_photo_code, idcard_name, idcard_number, owner_address, owner_qq, is_shop_manager , is_contact , is_shop ,is_cert ,is_car_blance, roadway, area, remark, idcard_photo_q, extra_field1, extra_field2, extra_field3, extra_field4, extra_field5, status)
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
                        // The view gets no payload; it only learns that the submission returned
                        // code 200.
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
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.deletePhotoResult(photoId);
                    }
                }, new Consumer<Throwable>() {
                    // Thrown errors of any kind show one fixed message; the details reach only the
                    // log.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
