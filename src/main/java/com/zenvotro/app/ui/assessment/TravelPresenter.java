/*
 * Runs the two network calls behind the licence form and reports results back to the view. Each
 * method shows loading, sends the request through the shared scheduler and lifecycle transformers,
 * and hides loading on every outcome. A reply code other than 200 becomes showFailed with the
 * server message. A thrown error becomes showFailed with a fixed network-error text.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.DriverInfoBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class TravelPresenter extends BasePresenter<TravelContract.View> implements TravelContract.Presenter {

    @Override
    public void saveDrivingLicense(String orderId, String l_number_plate, String l_everyone, String l_model_number,
                                   String l_vehicle_ide_code, String l_engine_number, String l_reg_date) {
        mView.showLoading();
        // Field values are sent exactly as the activity trimmed them; empty strings are passed
        // through, not dropped.
        RetrofitManager.create2(ApiService.class).saveDrivingLicense(orderId, l_number_plate, l_everyone, l_model_number,
                l_vehicle_ide_code, l_engine_number, l_reg_date)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            // Prefixing with "" turns a null message into the text "null" instead
                            // of failing.
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }

                        // Only a 200 reaches this call, so the view's own 200 check always passes
                        // when called from here.
                        mView.getResult(baseResult.getCode(), "" + baseResult.getMsg());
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
    public void getDriverLicense(String orderId) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getDrivingLicense(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<DriverInfoBean>>() {
                    @Override
                    public void accept(BaseResult<DriverInfoBean> baseResult) throws Exception {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }

                        // The data may be null; the view ignores a null bean.
                        mView.getDriverLicense(baseResult.getData());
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
