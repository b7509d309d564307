/*
 * Runs two network requests for the assessment home screen: loading the city list and requesting a
 * price check. Each request shows loading, calls ApiService through RetrofitManager, and applies
 * the scheduler and bindToLife transformers. Both the success path and the error path hide
 * loading. A reply code other than 200 reports the server message through showFailed, and any
 * error reports one fixed message. checkPrice delivers cid before the data, and the view relies on
 * that order.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AreaBean;
import com.zenvotro.app.bean.CarCheckPriceBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AssessHomePresenter extends BasePresenter<AssessHomeContract.View> implements AssessHomeContract.Presenter {
    @Override
    public void getLocalCity() {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getLocalCity()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<AreaBean>>>() {
                    @Override
                    public void accept(BaseResult<List<AreaBean>> listBaseResult) {
                        mView.hideLoading();
                        if (listBaseResult.getCode() != 200) {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of passing null.
                            mView.showFailed(listBaseResult.getMsg() + "");
                            return;
                        }
                        // The data may be null or empty; the view ignores such a reply.
                        mView.getCityResult(listBaseResult.getData());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        // Every error, whether from the network or from parsing, gets the same
                        // generic text.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void checkPrice(String username, String brandid, String serialid, String FullName, String address, String ModelYear, String ModelID, String Mileage, String RegYear, String AreaId) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).checkPrice(username, brandid, serialid, FullName, address, ModelYear, ModelID, Mileage, RegYear, AreaId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<CarCheckPriceBean>>() {
                    @Override
                    public void accept(BaseResult<CarCheckPriceBean> carCheckPriceBeanBaseResult) {
                        mView.hideLoading();
                        if (carCheckPriceBeanBaseResult.getCode() != 200) {
                            mView.showFailed(carCheckPriceBeanBaseResult.getMsg() + "");
                            return;
                        }
                        // Called before checkPriceResult so the view's cid already matches this
                        // reply when it chooses how to navigate.
                        mView.getCid(carCheckPriceBeanBaseResult.getCid());
                        mView.checkPriceResult(carCheckPriceBeanBaseResult.getData());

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
