/*
 * Loads a parts order's detail and confirms its after-sale service, passing each result to the
 * view. Both calls show loading first and run on RxSchedulers; a body code of 200 routes to the
 * matching callback, other codes show the server message, and thrown errors show a fixed network
 * message. The two calls use different RetrofitManager factories, create4 and create2.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AfterSaleOrderDetailPresenter extends BasePresenter<AfterSaleOrderDetailContract.View> implements AfterSaleOrderDetailContract.Presenter {
    @Override
    public void getPartsOrderDetail(String orderId) {
        mView.showLoading();
        // Unlike the other calls, this chain has no bindToLife step; instead both callbacks return
        // early and touch nothing when mView is null.
        RetrofitManager.create4(ApiService.class)
                .getPartsOrderDetail(orderId)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResult<GetPartsOrderDetailBean>>() {
                    @Override
                    public void accept(BaseResult<GetPartsOrderDetailBean> result) throws Exception {
                        // A null view also skips hideLoading, so the loading state is left as it
                        // was.
                        if (mView == null) return;
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.getPartsOrderDetailResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        if (mView == null) return;
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void confirmOrderAfterSaleService(String orderId) {
        mView.showLoading();
        // Confirmation is bound to the view lifecycle and, unlike the detail load, has no null
        // check on mView.
        RetrofitManager.create2(ApiService.class)
                .confirmOrderAfterSaleService(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.confirmOrderAfterSaleServiceResult();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
