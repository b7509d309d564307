/*
 * Runs the car-selection requests and reports back to the view held in mView. Every method follows
 * one shape: show loading, build a service through RetrofitManager, apply
 * RxSchedulers.applySchedulers() and the view's bindToLife() transformer, then subscribe. On
 * success it hides loading and either shows the server message when the code is not 200 or hands
 * the data to the matching View callback; any error hides loading and shows a fixed network-error
 * message. vinGroup2 differs in reading the raw body itself and rebuilding a VinGroupBean2 from
 * it.
 */
package com.zenvotro.app.ui.parts.activity.mvp;

import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ChoiceCarAudiBean;
import com.zenvotro.app.bean.ChoiceCarModelBean;
import com.zenvotro.app.bean.ChoiceCarYearBean;
import com.zenvotro.app.bean.FuckRequest;
import com.zenvotro.app.bean.VinGroupBean2;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

public class ChoiceCarAudiPresenter extends BasePresenter<ChoiceCarAudiContract.View> implements ChoiceCarAudiContract.Presenter {


    @Override
    public void getBrandCarSeriesYear(String brand_code, String group_code) {
        // showLoading is matched by hideLoading in both consumers, so the indicator is cleared on
        // success, on a non-200 code and on error alike.
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .getBrandCarSeriesYear(brand_code,group_code)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<ChoiceCarAudiBean>>>() {
                    @Override
                    public void accept(BaseResult<List<ChoiceCarAudiBean>> result) {
                        mView.hideLoading();
                        // A non-200 code returns before the callback, so the view gets data only
                        // on success; the "" + prefix turns a null message into the text "null"
                        // rather than passing null on.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getBrandCarSeriesYearResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        // The throwable is not inspected, so a connection failure and a parse
                        // failure both show this same fixed text.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getBrandYear(String brand_code, String group_code) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .getBrandCarYear(brand_code,group_code)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<ChoiceCarYearBean>>>() {
                    @Override
                    public void accept(BaseResult<List<ChoiceCarYearBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getBrandYearResult(result.getData());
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
    public void getBrandModel(String brand_code, String group_code, String car_year) {
        mView.showLoading();
        // The three arguments go to the service in order as brand code, group code and car year.
        RetrofitManager.create3(ApiService.class)
                .getBrandCarModelYear(brand_code,group_code,car_year)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<ChoiceCarModelBean>>>() {
                    @Override
                    public void accept(BaseResult<List<ChoiceCarModelBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getBrandModelResult(result.getData());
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
    public void vinGroup2(String carModelName, String carYear, String url) {
        mView.showLoading();
        // Uses create2 and sends no request arguments; carModelName, carYear and url are only
        // handed through to getCheckResult2 on success.
        RetrofitManager.create2(ApiService.class)
                .vinGroup2New()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody result) throws IOException {
                        mView.hideLoading();
                        // The body is parsed by hand with fastjson, and string() consumes it, so
                        // it can be read only once. If reading or parsing throws, RxJava routes
                        // the exception to the error consumer below, which then shows the
                        // network-error text.
                        FuckRequest fr = JSON.parseObject(result.string(), FuckRequest.class);
                        // This wrapper only holds the data; its code and message are never set,
                        // and only getData() is handed on.
                        BaseResult<VinGroupBean2> vinGroupBean2 = new BaseResult<>();
                        if (fr.getCode() != 200) {
                            mView.showFailed("" + fr.getMsg());
                            return;
                        }
                        // Only classify_data is copied from the parsed response into a fresh
                        // VinGroupBean2; its other fields keep their defaults.
                        vinGroupBean2.setData(new VinGroupBean2());
                        vinGroupBean2.getData().setClassify_data(fr.getClassify_data());
                        mView.getCheckResult2(vinGroupBean2.getData(), carModelName, carYear, url);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Logs the cause under the tag HHH, since the user sees only the fixed
                        // message.
                        Log.e("HHH", "accept: ", throwable);
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
