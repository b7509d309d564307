/*
 * Implements both order-type requests with the same sequence: show loading, call ApiService, pass
 * the stream through the shared scheduler transformer and the view's bindToLife, then report to
 * the view. A reply whose code is not 200 becomes showFailed with the server message. A thrown
 * error is logged and shown as a fixed network-error text. Each consumer calls hideLoading before
 * reporting, and mView must be attached before either method runs.
 */
package com.zenvotro.app.ui.register.mvp;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetCheckOrderTypeBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class ReceiveOrderTypePresenter extends BasePresenter<ReceiveOrderTypeContract.View> implements ReceiveOrderTypeContract.Presenter {
    @Override
    public void checkOrderType(Context ctx, int carSet, int usedCarInspection, int consultingAnswers) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .checkOrderType(carSet, usedCarInspection, consultingAnswers)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        // Only code 200 counts as success. Appending "" turns a null message into
                        // the text "null", so showFailed never receives null.
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // This call returns a bare BaseResult, so on success the view gets only
                        // the message text.
                        mView.checkOrderType(result.getMsg() + "");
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
    public void getCheckOrderType() {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .getCheckOrderType()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetCheckOrderTypeBean>>() {
                    @Override
                    public void accept(BaseResult<GetCheckOrderTypeBean> result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // The data bean is forwarded unchecked, so a 200 reply without data
                        // reaches the view as null.
                        mView.getCheckOrderTypeResult(result.getData());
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
