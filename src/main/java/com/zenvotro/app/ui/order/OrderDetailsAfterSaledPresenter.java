/*
 * Runs the network calls behind the after-sale order screen: it loads the order details, uploads a
 * new after-sale photo and replaces an existing one. Each call shows the view's loading state,
 * builds its request from ApiService through RetrofitManager, and applies the shared RxSchedulers
 * setup and the view's bindToLife transformer. When the response arrives, it hides loading and
 * either hands the payload to the matching view callback or reports a failure. A result counts as
 * success only when its code is 200; any other code shows the server's message, and a thrown error
 * shows a fixed network-error text.
 */
package com.zenvotro.app.ui.order;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OrdersDetailAfterSaledBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class OrderDetailsAfterSaledPresenter extends BasePresenter<OrderDetailsAfterSaledContract.View> implements OrderDetailsAfterSaledContract.Presenter {


    @Override
    public void orderDetailsAfterSaled(String orderId) {
        mView.showLoading();

        RetrofitManager.create(ApiService.class)
                .orderDetailsAfterSaled(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<OrdersDetailAfterSaledBean>>() {
                    @Override
                    public void accept(BaseResult<OrdersDetailAfterSaledBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" rather than passing null on.
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.orderDetailsAfterSaledResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        // The throwable itself is not shown; the user always sees the same retry
                        // message.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void uploadAfterPhoto(String orderId, String img, final String title) {
        mView.showLoading();

        // The API call receives title before img, the reverse of this method's parameter order;
        // keep this order when changing either side.
        RetrofitManager.create(ApiService.class)
                .uploadAfterPhoto(orderId, title, img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.uploadAfterPhotoResult(title, result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Here the view calls are skipped when mView is null at the time of the
                        // error.
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showFailed("网络出错，请稍后重试!");
                        }
                    }
                });
    }

    @Override
    public void updatePhoto(String id, String title, String img) {
        mView.showLoading();

        RetrofitManager.create(ApiService.class)
                .updatePhoto(id, title, img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // The caller's title is passed back so the view can write it into the
                            // replaced entry.
                            mView.updatePhotoResult(title, result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error message is logged before the generic failure text is shown to
                        // the user.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
