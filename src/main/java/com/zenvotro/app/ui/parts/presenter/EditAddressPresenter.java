/*
 * Sends edit and delete requests for one shipping address and reports the outcome to an
 * EditAddressContract view. Both methods follow the same sequence. They show the loading
 * indicator, build the call through RetrofitManager.create2, and compose the shared scheduler
 * transformer and the view's bindToLife transformer. In whichever callback fires, they hide the
 * indicator, then route to the success callback on code 200 or to showFailed otherwise.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class EditAddressPresenter extends BasePresenter<EditAddressContract.View> implements EditAddressContract.Presenter {

    /**
     * All eight values go to updateShippAddress unchanged and in parameter order, with isDefault
     * sent as a String. Because most of them are Strings, swapping two of them still compiles but
     * sends the wrong fields.
     */
    @Override
    public void editAddress(int id, String addresseeName, String addresseePhone, String provinceName, String cityName, String areaName, String addressDetail, String isDefault) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).updateShippAddress(id, addresseeName, addresseePhone,
                provinceName, cityName, areaName, addressDetail, isDefault)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) {
                                   // The indicator is hidden before the branch, so it closes
                                   // whether the server accepts or rejects the edit.
                                   mView.hideLoading();
                                   if (baseResult.getCode() != 200) {
                                       // Any code other than 200 counts as failure. Appending an
                                       // empty string turns a null message into the text "null",
                                       // so showFailed never receives null.
                                       mView.showFailed(baseResult.getMsg() + "");
                                   } else {
                                       mView.editAddressResult();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Transport and parsing errors arrive here instead of in the
                                   // result consumer, so the indicator must also be closed here.
                                   // The throwable's detail is dropped and a fixed message is
                                   // shown.
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");
                               }
                           }
                );
    }

    /**
     * Deletes the address with the given id using the same loading, status-check and error routing
     * as editAddress. Success is reported through delAddressResult, which carries no data.
     */
    @Override
    public void delAddress(int id) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).delShippAddress(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) {
                                   mView.hideLoading();
                                   if (baseResult.getCode() != 200) {
                                       mView.showFailed(baseResult.getMsg() + "");
                                   } else {
                                       mView.delAddressResult();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");
                               }
                           }
                );
    }
}
