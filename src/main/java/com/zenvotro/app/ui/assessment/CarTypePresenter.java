/*
 * Runs the three server lookups behind the car picker: brands, the series of a brand, and the
 * models of a series. Each is one request whose result goes back through a fixed View callback.
 * All three follow one pattern. They show loading, fetch on the RxSchedulers schedulers tied to
 * the view's lifetime, then hide loading and either deliver data or report a failure. mView must
 * be attached before any call.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.CarBrandBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CarTypePresenter extends BasePresenter<CarTypeContract.View> implements CarTypeContract.Presenter {

    @Override
    public void getMasterBrand(String keyword) {
        // showLoading is matched by hideLoading on both the result and the error path, so the
        // indicator clears however the request ends.
        mView.showLoading();
        // applySchedulers sets the threads, and bindToLife ties the subscription to the view, so a
        // reply is handled only while the view allows it.
        RetrofitManager.create2(ApiService.class).getCarBrand(keyword)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<CarBrandBean>>>() {
                    @Override
                    public void accept(BaseResult<List<CarBrandBean>> response) throws Exception {
                        mView.hideLoading();
                        // Only code 200 counts as success; any other code shows the server's
                        // message, where + "" turns a null message into the text "null".
                        if (response.getCode() != 200) {
                            mView.showFailed(response.getMsg() + "");
                        } else {
                            // The data may be null or empty; the view callback decides what to do
                            // with it.
                            mView.getBrandList(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Network and parsing errors end here and show a fixed message instead of the
                    // exception's text.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getSerial(String masterid, String keyword) {
        // Same flow keyed by the brand id; on success the list goes to getSerialResult.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .getSerial(masterid, keyword)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<CarBrandBean>>>() {
                    @Override
                    public void accept(BaseResult<List<CarBrandBean>> response) throws Exception {
                        mView.hideLoading();
                        if (response.getCode() != 200) {
                            mView.showFailed(response.getMsg() + "");
                        } else {
                            mView.getSerialResult(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getModel(String serialid, String keyword) {
        // Same flow keyed by the series id; on success the list goes to getModelResult, which
        // opens the final dialog.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .getModel(serialid, keyword)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<CarBrandBean>>>() {
                    @Override
                    public void accept(BaseResult<List<CarBrandBean>> response) throws Exception {
                        mView.hideLoading();
                        if (response.getCode() != 200) {
                            mView.showFailed(response.getMsg() + "");
                        } else {
                            mView.getModelResult(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
