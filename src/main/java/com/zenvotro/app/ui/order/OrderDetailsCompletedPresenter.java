/*
 * Turns the completed-order screen's requests into network calls and hands the outcome back to the
 * view. Each method shows a loading state, creates the ApiService call through RetrofitManager,
 * applies the shared schedulers and ties the stream to the view with bindToLife. It then hides
 * loading and branches. A response code of 200 delivers the data to the matching view callback,
 * any other code shows the server's message, and a thrown error shows a generic network-error
 * text. mView is used before each request, so a view must already be attached.
 */
package com.zenvotro.app.ui.order;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OrdersDetailCompletedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class OrderDetailsCompletedPresenter extends BasePresenter<OrderDetailsCompletedContract.View> implements OrderDetailsCompletedContract.Presenter {
    @Override
    public void orderDetailsCompleted(String orderId) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .orderDetailsCompleted(orderId)
                .compose(RxSchedulers.<BaseResult<OrdersDetailCompletedBean>>applySchedulers())
                .compose(mView.<BaseResult<OrdersDetailCompletedBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<OrdersDetailCompletedBean>>() {
                    @Override
                    public void accept(BaseResult<OrdersDetailCompletedBean> result) {
                        mView.hideLoading();
                        // The request arrived but the server refused it; "" + msg always yields a
                        // String, so a null message becomes the text "null".
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.orderDetailsCompletedResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        // The shown text means a network error, please try later; the real cause
                        // goes only to the log.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void uploadWorkPhoto(String orderId, String img, final String title) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .uploadWorkPhoto(orderId, title, img)
                .compose(RxSchedulers.<BaseResult<UploadImageUrlBean>>applySchedulers())
                .compose(mView.<BaseResult<UploadImageUrlBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.uploadWorkPhotoResult(title, result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void updatePhoto(String id, final String title, String img) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .updatePhoto(id, title, img)
                .compose(RxSchedulers.<BaseResult<UploadImageUrlBean>>applySchedulers())
                .compose(mView.<BaseResult<UploadImageUrlBean>>bindToLife())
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
}
