/*
 * Runs the network calls behind the parts order confirmation screen: loading the shipping address,
 * adding a part to the cart, loading the products for chosen cart entries, changing an entry's
 * quantity and submitting the order. Every method takes the same path: show loading on mView,
 * build the ApiService call from RetrofitManager.create2, apply the scheduler and bindToLife
 * transformers, then hide loading in the callback and route the result. A result counts as success
 * only when its code is 200. Otherwise the server's message goes to showFailed, and a thrown error
 * gives a fixed network-error message.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.ConfirmOrderBean;
import com.zenvotro.app.bean.GetConfirmOrderProductBean;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Keeps no fields of its own, and each call starts an independent request. mView must be attached
 * before any method runs, since it is used at once with no null check.
 */
public class PartsConfirmOrderPresenter extends BasePresenter<PartsConfirmOrderContract.View> implements PartsConfirmOrderContract.Presenter {

    @Override
    public void getShipAddress() {
        mView.showLoading();
        // The literal true is forwarded to getShipAddress as given. The scheduler transformer is
        // applied before bindToLife, and every method here repeats this order.
        RetrofitManager.create2(ApiService.class).getShipAddress(true)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetShipAddressBean>>() {
                    @Override
                    public void accept(final BaseResult<GetShipAddressBean> result) {
                        // Loading is hidden first in both callbacks, so the indicator clears
                        // whether the code is 200, another code, or the request throws.
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            // The empty-string prefix turns the message into text even when getMsg
                            // returns null, which then shows as "null" instead of throwing.
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.getShipAddressResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        // Any throwable from the stream ends here with one fixed message, and the
                        // throwable's details are not passed to the view.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void addPartsShopCart(String poOrderId, String pqId) {
        mView.showLoading();
        // pqId travels as a string; it is not checked as a number here.
        RetrofitManager.create2(ApiService.class).addPartsShopCart(poOrderId, pqId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<AddPartsShopCartBean>>() {
                    @Override
                    public void accept(final BaseResult<AddPartsShopCartBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.addPartsShopCartResult(result.getData());
                        }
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
    public void getConfirmOrderProduct(String shopCartIds) {
        mView.showLoading();
        // shopCartIds is sent as one string. On code 200 the returned list is handed to the view
        // without a null or empty check.
        RetrofitManager.create2(ApiService.class).getConfirmOrderProduct(shopCartIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetConfirmOrderProductBean>>>() {
                    @Override
                    public void accept(final BaseResult<List<GetConfirmOrderProductBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.getConfirmOrderProductResult(result.getData());
                        }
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
    public void changeGoodsCount(String shopCartId, String goodsNum) {
        mView.showLoading();
        // Calls the same changeShopCartGoodsCount endpoint as the cart list screen. The reply is
        // read as a raw BaseResult, so only its code and message are used and the view callback
        // gets no data.
        RetrofitManager.create2(ApiService.class).changeShopCartGoodsCount(shopCartId, goodsNum)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(final BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.changeGoodsCountResult();
                        }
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
    public void confirmOrder(String goodsIds, String saId, String userLogistics) {
        mView.showLoading();
        // The three strings go to the server in this order without checks. On code 200 the
        // returned ConfirmOrderBean is passed to confirmOrderResult.
        RetrofitManager.create2(ApiService.class).confirmOrder(goodsIds, saId, userLogistics)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<ConfirmOrderBean>>() {
                    @Override
                    public void accept(final BaseResult<ConfirmOrderBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.confirmOrderResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
