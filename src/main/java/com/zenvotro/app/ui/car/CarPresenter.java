/*
 * Fetches the list of car models and hands it to the bound view, with a loading state shown while
 * the request runs. The request is built from RetrofitManager's ApiService, given RxSchedulers'
 * thread setup and the view's bindToLife transformer, then handled by one success and one error
 * consumer.
 */
package com.zenvotro.app.ui.car;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.CarListBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CarPresenter extends BasePresenter<CarContract.View> implements CarContract.Presenter {


    @Override
    public void listModels() {

        // hideLoading is called on both the success and the error path below, so every outcome
        // clears this indicator.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .listModels()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<CarListBean>>>() {
                    @Override
                    public void accept(BaseResult<List<CarListBean>> carListBeanBaseResult) {

                        mView.hideLoading();
                        // Any code other than 200 goes to showFailed with the server's message;
                        // only a 200 passes the model list on.
                        if (carListBeanBaseResult.getCode() != 200) {
                            mView.showFailed("" + carListBeanBaseResult.getMsg());
                        } else {
                            mView.listModelsResult(carListBeanBaseResult.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport or parse errors also hide the loading state, but show a fixed
                        // retry message; the exception text is only logged.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
