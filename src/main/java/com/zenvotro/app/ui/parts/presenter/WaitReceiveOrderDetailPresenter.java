/*
 * Drives a parts order detail screen with two independent network calls: getPartsOrderDetail loads
 * the order by id through create4, and confirmOrderReceive posts a receipt confirmation through
 * create2. Both show loading, apply schedulers and the view's bindToLife transformer, and hide
 * loading in either consumer before reporting success or a failure message. No state is shared
 * between the calls, so whether to reload the detail after a confirmation is up to the view.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

/**
 * File: 待收货订单详情
 */
public class WaitReceiveOrderDetailPresenter extends BasePresenter<WaitReceiveOrderDetailContract.View> implements WaitReceiveOrderDetailContract.Presenter {

    @Override
    public void getPartsOrderDetail(String orderId) {
        mView.showLoading();
        RetrofitManager.create4(ApiService.class).getPartsOrderDetail(orderId)
                .compose(RxSchedulers.<BaseResult<GetPartsOrderDetailBean>>applySchedulers())
                .compose(mView.<BaseResult<GetPartsOrderDetailBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<GetPartsOrderDetailBean>>() {
                    @Override
                    public void accept(BaseResult<GetPartsOrderDetailBean> baseResult) {
                        mView.hideLoading();
                        // Only code 200 is success; any other code, for example 400, shows the
                        // server message and never reaches getPartsOrderDetailResult.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        mView.getPartsOrderDetailResult(baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void confirmOrderReceive(String orderId) {
        mView.showLoading();
        // The response is read as a raw BaseResult, so only its code and message are used and no
        // payload is passed on.
        RetrofitManager.create2(ApiService.class).confirmOrderReceive(orderId)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        // A non-200 code shows the server message, and the view gets no
                        // confirmOrderReceiveResult call.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        mView.confirmOrderReceiveResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error text is fixed, so the view cannot tell one kind of thrown
                        // error from another.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
