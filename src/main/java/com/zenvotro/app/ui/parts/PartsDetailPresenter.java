/*
 * Sends the two network requests of the part detail screen and passes the results to the view.
 * Each request is built with RetrofitManager.create2 on ApiService and composed with
 * RxSchedulers.applySchedulers. A BaseResult code of 200 goes to the view's result method, any
 * other code goes to showFailed with the server message, and a thrown error goes to showFailed
 * with a fixed network-error text. Only addWaitAskPrice shows a loading indicator and composes the
 * view's bindToLife; getAskPriceOrderListCount instead checks mView for null in every callback.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PartsDetailPresenter extends BasePresenter<PartsDetailContract.View> implements PartsDetailContract.Presenter {
    @Override
    public void addWaitAskPrice(final boolean isAskPriceNow, String partName, String price, String categoryID, String partNo, String carNumber, String carModeName, String cityName, String sourceID, String pos, String logo) {
        mView.showLoading();
        // Arguments are passed in ApiService's own order, with pos placed before sourceID and the
        // last two parameters set to null.
        RetrofitManager.create2(ApiService.class).addWaitAskPrice(partName, price, categoryID, partNo, carNumber, carModeName, cityName, pos, sourceID, logo, null, null)
                .compose(RxSchedulers.<BaseResult<AddWaitAskPriceBean>>applySchedulers())
                .compose(mView.<BaseResult<AddWaitAskPriceBean>>bindToLife())
                .subscribe(
                        new Consumer<BaseResult<AddWaitAskPriceBean>>() {
                            @Override
                            public void accept(BaseResult<AddWaitAskPriceBean> result) {
                                // Loading is hidden before the code check, so it goes away for
                                // both success and error codes.
                                mView.hideLoading();
                                if (result.getCode() == 200) {
                                    mView.addWaitAskPriceResult(isAskPriceNow, result.getData());
                                } else {
                                    // Concatenating with "" turns a null message into the text
                                    // "null" rather than passing null.
                                    mView.showFailed("" + result.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                // The loading indicator is also hidden on a thrown error, so it
                                // never stays on after a failure.
                                mView.hideLoading();
                                mView.showFailed("网络出错，请稍后重试!");
                            }
                        }
                );
    }

    @Override
    public void getAskPriceOrderListCount() {
        RetrofitManager.create2(ApiService.class).getAskPriceOrderListCount()
                .compose(RxSchedulers.<BaseResult<GetAskPriceOrderListCountBean>>applySchedulers())
                .subscribe(
                        new Consumer<BaseResult<GetAskPriceOrderListCountBean>>() {
                            @Override
                            public void accept(BaseResult<GetAskPriceOrderListCountBean> result) {
                                // Unlike addWaitAskPrice, this stream is not composed with
                                // bindToLife, and each branch checks mView for null before using
                                // it.
                                if (result.getCode() == 200) {
                                    if (mView != null) {
                                        mView.getAskPriceOrderListCountResult(result.getData());
                                    }
                                } else {
                                    if (mView != null) {
                                        mView.showFailed("" + result.getMsg());
                                    }
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                if (mView != null) {
                                    mView.showFailed("网络出错，请稍后重试!");
                                }
                            }
                        }
                );
    }
}
