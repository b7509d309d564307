/*
 * Runs the two network calls of the model selection screen and reports the results to its view.
 * Each call shows loading, gets the request from ApiService through RetrofitManager, and applies
 * the shared scheduler transformer and the view's bindToLife transformer. Loading is hidden on
 * every reply or error. A reply code other than 200 shows the server message, a thrown error shows
 * a fixed network message, and only a 200 reply reaches the view's result method.
 */
package com.zenvotro.app.ui.car;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.CarDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CarDetailPresenter extends BasePresenter<CarDetailContract.View> implements CarDetailContract.Presenter {

    /**
     * 获取擅长车型车型列表
     *
     * @param carBrand
     */
    @Override
    public void familiarCarList(String carBrand) {
        mView.showLoading();

        RetrofitManager.create(ApiService.class)
                       .familiarCarList(carBrand)
                       .compose(RxSchedulers.applySchedulers())
                       .compose(mView.bindToLife())
                       .subscribe(new Consumer<BaseResult<List<CarDetailBean>>>() {
                           @Override
                           public void accept(BaseResult<List<CarDetailBean>> result) {
                               mView.hideLoading();
                               if (result.getCode() != 200) {
                                   // Concatenating with "" turns a null message into the text
                                   // "null" rather than failing.
                                   mView.showFailed("" + result.getMsg());
                               } else {
                                   mView.familiarCarListResult(result.getData());
                               }
                           }
                       }, new Consumer<Throwable>() {
                           @Override
                           public void accept(Throwable throwable) {
                               // The user sees only the generic text, so this log is the one place
                               // the throwable's own message appears.
                               LogUtils.e(throwable.getMessage());
                               mView.hideLoading();
                               mView.showFailed("网络出错，请稍后重试!");
                           }
                       });
    }

    @Override
    public void tickFamiliarCar(String carIdData) {
        mView.showLoading();

        RetrofitManager.create(ApiService.class)
                       .tickFamiliarCar(carIdData)
                       .compose(RxSchedulers.applySchedulers())
                       .compose(mView.bindToLife())
                       .subscribe(new Consumer<BaseResult>() {
                           @Override
                           public void accept(BaseResult result) {
                               mView.hideLoading();
                               if (result.getCode() != 200) {
                                   mView.showFailed("" + result.getMsg());
                               } else {
                                   // The cast needs the data to be a String or null; any other
                                   // type throws ClassCastException inside this consumer.
                                   mView.tickFamiliarCarResult((String) result.getData());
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
