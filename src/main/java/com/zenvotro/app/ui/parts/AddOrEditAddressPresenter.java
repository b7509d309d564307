/*
 * Sends add, edit and delete address requests to the server and reports the results to the view.
 * Each method shows loading, builds the API service through RetrofitManager.create2, applies the
 * shared schedulers, ties the stream to the view's lifecycle through bindToLife, and subscribes.
 * Both the success and error consumers hide loading first. A code of 200 goes to the matching view
 * result callback, any other code goes to showFailed with the server message, and a thrown error
 * goes to showFailed with a fixed network message.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AddOrEditAddressPresenter extends BasePresenter<AddOrEditAddressContract.View> implements AddOrEditAddressContract.Presenter {


    @Override
    public void addAddress(String name, String phone, String province, String city, String district, String address, String isDefault) {
        // Paired with hideLoading in both consumers below, so the indicator is cleared whether the
        // call succeeds, returns a non-200 code, or fails.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .addShippAddress(name, phone, province, city, district, address, isDefault)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        // Non-200 replies stop here, so getAddResult only ever receives code 200.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // Prefixing "" makes the argument a String built from the message, even
                        // when the message is null.
                        mView.getAddResult(result.getCode(), "" + result.getMsg());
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
    public void editAddress(int id, String name, String phone, String province, String city, String district, String address, String isDefault) {
        mView.showLoading();
        // Same chain as addAddress, with the address id as the first argument.
        RetrofitManager.create2(ApiService.class)
                .updateShippAddress(id, name, phone, province, city, district, address, isDefault)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getEditResult(result.getCode(), "" + result.getMsg());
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
    public void delAddress(int id) {
        mView.showLoading();
        // Needs only the id. On code 200 the result reaches getDelResult, which closes the screen.
        RetrofitManager.create2(ApiService.class)
                .delShippAddress(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getDelResult(result.getCode(), "" + result.getMsg());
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
