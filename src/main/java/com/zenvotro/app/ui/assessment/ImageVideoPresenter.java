/*
 * Drives the network calls for the image-and-video assessment screen. Each of the five methods
 * shows the view's loading state, builds an ApiService from RetrofitManager, and runs the request
 * through RxSchedulers.applySchedulers() and the view's bindToLife() transformer. It then reports
 * back through exactly one view callback. Every subscriber path, success or error, calls
 * hideLoading first, so the loading indicator is never left up. The result code decides success:
 * any other code forwards the server message to showFailed, and a thrown error shows a fixed
 * network-error message instead.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.EditOrderDetailBean;
import com.zenvotro.app.bean.ImageVideoBean;
import com.zenvotro.app.bean.UploadAssessPhotoBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

/**
 * mView comes from BasePresenter and must be attached before any method here runs, since each one
 * dereferences it at once.
 */
public class ImageVideoPresenter extends BasePresenter<ImageVideoContract.View> implements ImageVideoContract.Presenter {

    @Override
    public void getList(String orders_id) {
        mView.showLoading();
        // This call and three of the others are built through create2; only uploadVideo uses
        // create2_2.
        RetrofitManager
                .create2(ApiService.class)
                .getOrderEditList(orders_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<EditOrderDetailBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<EditOrderDetailBean> result) throws Exception {
                        mView.hideLoading();
                        // Only code 200 counts as success, and the data payload is handed to
                        // getListResult as received.
                        if (result.getCode() == 200) {
                            mView.getListResult(result.getData());
                        } else {
                            // Prefixing with an empty string turns a null message into the text
                            // "null" rather than passing null to the view.
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // Transport or parsing failures land here and show a fixed message asking
                        // the user to retry later; the throwable itself is discarded.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void uploadPhoto(String orderId, String img, String title) {
        mView.showLoading();
        RetrofitManager
                .create2(ApiService.class)
                .uploadAssessPhoto(orderId, img, title)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(@NonNull BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            // On success the view receives the server's message text, not a data
                            // object.
                            mView.uploadPhotoResult("" + result.getMsg());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void uploadVideo(String appkey, String appscret, String fileType, MultipartBody.Part file) {
        mView.showLoading();
        RetrofitManager
                .create2_2(ApiService.class)
                .uploadVideo(appkey, appscret, fileType, file)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(@NonNull BaseResult result) throws Exception {
                        mView.hideLoading();
                        // This call treats code 20 as success and passes result.getImg() to
                        // uploadVideoResult; any other code is shown as a failure message.
                        if (result.getCode() == 20) {
                            mView.uploadVideoResult(result.getImg());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void commit(String orders_id, String video) {
        mView.showLoading();
        RetrofitManager
                .create2(ApiService.class)
                .commitAssessOrder(orders_id, video)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadAssessPhotoBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<UploadAssessPhotoBean> result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            // The result is typed with UploadAssessPhotoBean, but only its message
                            // is forwarded and the payload is ignored.
                            mView.commitResult("" + result.getMsg());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getSampleImageVideo(String id) {
        mView.showLoading();
        RetrofitManager
                .create2(ApiService.class)
                .getSampleImageVideo(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<ImageVideoBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<ImageVideoBean> result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            // As in getList, the success check is code 200 and the data object
                            // goes to the view unchanged.
                            mView.getSampleResult(result.getData());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
