/*
 * Sends ask-price records and image uploads for the parts-sort view and reports the outcome back
 * to it. Both requests show loading first and hide it in each consumer. Each request composes the
 * view's bindToLife and reports failures through showFailed. The record request also calls
 * addWaitAskPriceResultFail when the server answers with a non-200 code.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class NewPartsSortPresenter extends BasePresenter<NewPartsSortContract.View> implements NewPartsSortContract.Presenter {
    @Override
    public void uploadImage(String url, String appKey, String appSecret, String userId, String type, String img) {
        // Built through create rather than create2, and all six strings are passed to upload_image
        // in their given order.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .upload_image(url, appKey, appSecret, userId, type, img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult uploadImageBaseResult) throws Exception {
                        mView.hideLoading();
                        if (uploadImageBaseResult.getCode()!=20){
                            mView.showFailed(uploadImageBaseResult.getMsg()+"");
                            return;
                        }
                        // The URL is read with getImg on the untyped result rather than from
                        // getData.
                        mView.uploadImageSuc(uploadImageBaseResult.getImg());

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        // Logs the throwable's message before hiding loading. The record request's
                        // error consumer below does not log.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * saveAskPriceId is never sent to the server. The success consumer captures it and passes it
     * back to the view with the reply, so the caller can match a reply to the call that made it.
     */
    public void addWaitAskPrice(long saveAskPriceId, String ask_scope, String ask_system, String ask_component_name, String ask_type, String ask_no, String ask_data, String ask_price, String cardata, String cardata_url, String ask_vin, String ask_tsp_sub_plan, String vehicle) {
        mView.showLoading();
        // cardata and cardata_url are passed in swapped order
        RetrofitManager.create2(ApiService.class).addWaitAskPrice(ask_scope, ask_system, ask_component_name, ask_type, ask_no, ask_data, ask_price, cardata_url, cardata, ask_vin, ask_tsp_sub_plan, vehicle)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<AddWaitAskPriceBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<AddWaitAskPriceBean>>() {
                    @Override
                    public void accept(BaseResult<AddWaitAskPriceBean> addWaitAskPriceBearBaseResult) throws Exception {
                        mView.hideLoading();
                        // On a non-200 reply the view gets showFailed and then
                        // addWaitAskPriceResultFail, in that order.
                        if (addWaitAskPriceBearBaseResult.getCode()!=200){
                            mView.showFailed(addWaitAskPriceBearBaseResult.getMsg()+"");
                            mView.addWaitAskPriceResultFail();
                            return;
                        }
                        mView.addWaitAskPriceResult(saveAskPriceId,addWaitAskPriceBearBaseResult.getData(),ask_scope,ask_type);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A thrown error calls only showFailed, not addWaitAskPriceResultFail, so
                        // the view hears of network failures and server refusals through different
                        // callbacks.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void addWaitAskPrice(long saveAskPriceId, String parts_name, String parts_position, String parts_vin, String OME, String parts_system, String price_type, String ask_no, String ask_data, String ask_price, String vehicle) {
    }
}
