/*
 * Runs the network calls for the completion-confirmation screen. Each method builds an ApiService
 * through RetrofitManager, applies the shared schedulers, and ties the request to the view's
 * lifetime with bindToLife. Data goes back to the view only when the result code is 200. Any other
 * code shows the server's message, and transport errors show a generic network-error message.
 */
package com.zenvotro.app.ui.order;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OrdersDetailReservedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

/**
 * Description:完工确认
 */
public class CompletedConfirmPresenter extends BasePresenter<CompletedConfirmContract.View> implements CompletedConfirmContract.Presenter {
    @Override
    public void getQrCode(String type) {
        // Loading is shown before the request and hidden again in both the result consumer and the
        // error consumer.
        mView.showLoading();
        RetrofitManager
                .create(ApiService.class)
                .getQrCode(type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            // Prefixing with "" turns a null message into the text "null" instead
                            // of passing null.
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // Only the image address from the result is passed on.
                            mView.getQrCodeResult(result.getData().getImg());
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        // The user sees this fixed text whatever the failure; the real message
                        // goes only to the log.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void uploadWorkPhoto(String OrderId, String photoBase64, String title) {
        mView.showLoading();
        RetrofitManager
                .create(ApiService.class)
                .uploadWorkPhoto(OrderId, title, photoBase64)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // Passes back the requested title, because the view needs it to label
                            // a newly appended slot.
                            mView.uploadWorkPhotoResult(title, result.getData());
                        }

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
    public void updatePhoto(String photo_id, String title, String photoBase64) {
        mView.showLoading();
        RetrofitManager
                .create(ApiService.class)
                .updatePhoto(photo_id, title, photoBase64)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.updatePhotoResult(title, result.getData());
                        }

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
    public void orderDetailsReserved(String ordersId) {

        // Runs without a loading indicator. A non-200 answer is dropped silently, so the view
        // keeps its current area manager number.
        RetrofitManager
                .create(ApiService.class)
                .orderDetailsReserved(ordersId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<OrdersDetailReservedBean>>() {
                    @Override
                    public void accept(BaseResult<OrdersDetailReservedBean> result) {
                        if (result.getCode() == 200) {
                            mView.orderDetailsReservedResult(result.getData());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Unlike the other error paths, this one is not logged and does not call
                        // hideLoading, since no loading was shown.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void completeOrder(String orders_id, String auth_code) {
        // Loading covers the completion request until a result or an error arrives.
        mView.showLoading();
        RetrofitManager
                .create(ApiService.class)
                .completeOrder(orders_id, auth_code)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // The raw BaseResult carries Object data, which is cast to String for
                            // the view. On success the view moves on to the finish screen.
                            mView.completeOrderResult((String) result.getData());
                        }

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
