/*
 * Sends two network requests for the car-price view: one fetches purchase orders filtered by a
 * status string, the other turns an inquiry into an order. Each request shows the loading
 * indicator first. On any outcome it hides the indicator, then passes either the data to the
 * view's matching callback or a message to showFailed. Both methods use mView immediately, so a
 * view must be set before either is called.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.CarPriceBean;
import com.zenvotro.app.bean.PurchaseBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyCarPricePresenter extends BasePresenter<MyCarContract.View> implements MyCarContract.Presenter {


    @Override
    public void getList(String status) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getPurchaseOrders(status)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<CarPriceBean>>>() {
                    @Override
                    public void accept(BaseResult<List<CarPriceBean>> result) {
                        mView.hideLoading();
                        // Only code 200 counts as success. Any other code shows the server
                        // message, and the + "" turns a null message into the text "null" instead
                        // of passing null.
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.getListResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Transport errors and other exceptions in the stream end here. The cause
                        // is dropped and a fixed network-error message is shown instead.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void addCart(String inquiryId) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).inquiryAddOrder(inquiryId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<PurchaseBean>>() {
                    @Override
                    public void accept(BaseResult<PurchaseBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.getAddResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
