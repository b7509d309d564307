/*
 * Loads part details for a chosen category and car, adds items to the cart, queues parts for price
 * inquiry and fetches the inquiry order count, all through the same ApiService. Each call builds a
 * Retrofit request, switches threads with RxSchedulers and hands the outcome back to the attached
 * view. A response code of 200 counts as success. Any other code shows the server message, and a
 * thrown error shows a generic network-error message. The first three calls show and hide a
 * loading indicator and are tied to the view's lifecycle. The count query does neither.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.bean.PartDataRowBean;
import com.zenvotro.app.bean.PartsSelectBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PartsSelectPresenter extends BasePresenter<PartsSelectContract.View> implements PartsSelectContract.Presenter {
    @Override
    public void getList(String firstId, String secondId, String carId, String vin, String token, String param, String access_time) {
        // The loading indicator is shown before subscribing and hidden on every path, success,
        // server error or thrown error, so it cannot stay on screen.
        mView.showLoading();
        // bindToLife is applied after the schedulers, so the subscription ends with the view and
        // callbacks do not reach a closed screen.
        RetrofitManager.create2(ApiService.class).getCustomDetail(firstId, secondId, carId, vin, token, param, access_time)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<PartsSelectBean>>() {
                    @Override
                    public void accept(BaseResult<PartsSelectBean> baseResult) {
                        mView.hideLoading();
                        // One successful response feeds three view callbacks in turn: the main
                        // data, the "other" block and the part data.
                        if (baseResult.getCode() == 200) {
                            mView.getListResult(baseResult.getData());
                            mView.getOtherResult(baseResult.getOther());
                            mView.getPartDataResult(baseResult.getPart_data());
                        } else {
                            // Appending "" turns a null message into the text "null" instead of
                            // passing null to showFailed.
                            mView.showFailed(baseResult.getMsg() + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        // Thrown errors, such as a timeout or no connection, all end in the same
                        // fixed retry message.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });

    }

    @Override
    public void addCart(String projectName, String price, String quantity, String oe, String img) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).addCart(projectName, price, quantity, oe, img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() == 200) {
                            // This branch only runs when the code is 200, so the view always
                            // receives the string "200".
                            mView.getAddResult(baseResult.getCode() + "");
                        } else {
                            mView.showFailed(baseResult.getMsg() + "");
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
    public void addWaitAskPrice(boolean isAskPriceNow, String projectName, String price, String img, String oe, String vinCode, String carModel, String city,
                                String quantity, String number, String image, PartDataRowBean partDataRowBean, String brandId) {
        mView.showLoading();
        // partDataRowBean is not sent to the server; null goes in its argument slot and the bean
        // is kept only to hand back to the view.
        RetrofitManager.create2(ApiService.class).addWaitAskPrice(projectName, price, img, oe, vinCode, carModel,
                city, number, quantity, image, null, brandId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<AddWaitAskPriceBean>>() {
                    @Override
                    public void accept(BaseResult<AddWaitAskPriceBean> baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() == 200) {
                            // isAskPriceNow and partDataRowBean are passed back unchanged, so the
                            // view knows which row the result belongs to and what to do next.
                            mView.getAddWaitAskPriceResult(isAskPriceNow, baseResult.getData(), partDataRowBean);
                        } else {
                            mView.showFailed(baseResult.getMsg() + "");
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
    public void getAskPriceOrderListCount() {
        // No loading indicator and no bindToLife here. The callbacks may run after the view is
        // detached, so each one checks mView for null first.
        RetrofitManager.create2(ApiService.class).getAskPriceOrderListCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResult<GetAskPriceOrderListCountBean>>() {
                    @Override
                    public void accept(BaseResult<GetAskPriceOrderListCountBean> baseResult) {
                        if (baseResult.getCode() == 200) {
                            if (mView != null)
                                mView.getAskPriceOrderListCountResult(baseResult.getData());
                        } else {
                            if (mView != null)
                                mView.showFailed(baseResult.getMsg() + "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null)
                            mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
