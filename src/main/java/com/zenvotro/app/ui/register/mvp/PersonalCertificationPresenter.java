/*
 * Implements the four certification requests, and each one follows the same steps: show loading,
 * call ApiService, then hide loading in whichever consumer runs. On code 200 the result goes to
 * the view; any other code goes to showFailed with the server message. uploadFile uses the create
 * factory, while the other three use create3. Network errors are logged and shown as a fixed
 * message.
 */
package com.zenvotro.app.ui.register.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PersonalCertificationPresenter extends BasePresenter<PersonalCertificationContract.View> implements PersonalCertificationContract.Presenter {

    @Override
    public void uploadFile(String title, String img) {
        // mView is dereferenced at once, so the view must be attached before any of these methods
        // is called; each call starts its own request, so two quick uploads produce two callbacks.
        mView.showLoading();
        RetrofitManager.create(ApiService.class).uploadFile(title, img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) {
                        mView.hideLoading();
                        // The early return on a non-200 code keeps getData from being read when
                        // the server rejected the upload.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // The second argument is the returned photo_id; a null data body throws,
                        // which RxJava routes to the error consumer.
                        mView.setUploadImgPath(result.getData().getImg(), result.getData().getPhoto_id());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // LogUtils.e receives the throwable's message, which can be null for some
                        // exceptions; the user sees only the fixed text.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getIndividualCertificationMsg() {
        mView.showLoading();
        // Uses the same endpoint and factory as the fault-type presenter, with identical code
        // handling.
        RetrofitManager.create3(ApiService.class).getIndividualCertificationMsg()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetIndividualCertificationMsgBean>>() {
                    @Override
                    public void accept(BaseResult<GetIndividualCertificationMsgBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getIndividualCertificationMsgResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void individualCertification(String name, String province, String city, String district, String street, String address, String latitude, String longitude) {
        mView.showLoading();
        // All eight values go to the server as strings in the given order; latitude and longitude
        // are not parsed or validated here, so "31.2" and "abc" both reach the request.
        RetrofitManager.create3(ApiService.class).individualCertification(name, province, city, district, street, address, latitude, longitude)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // No data is read from this response; the code alone decides success.
                        mView.individualCertificationResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void deletePhoto(String photoId) {
        mView.showLoading();
        // photoId is captured by the anonymous consumer, which requires it to be effectively final
        // and lets the success callback report the exact id that was requested.
        RetrofitManager.create3(ApiService.class).deletePhoto(photoId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // The id comes from the argument, not from the response, so
                        // deletePhoto("7") reports "7" once the server answers with code 200.
                        mView.deletePhotoResult(photoId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
