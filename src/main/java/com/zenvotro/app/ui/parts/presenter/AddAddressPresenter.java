/*
 * Submits a new shipping address and reports the outcome to the view. The request uses
 * RetrofitManager.create2, runs on RxSchedulers and is bound to the view lifecycle; loading is
 * hidden on both paths.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AddAddressPresenter extends BasePresenter<AddAddressContract.View> implements AddAddressContract.Presenter {
    @Override
    public void addShippAddress(String consignee, String phone, String province, String city, String district, String address, String def) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .addShippAddress(consignee, phone, province, city, district,address,def)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        // A body code of 200 calls addShippAddressResult with no data; other codes
                        // show the server message, and a thrown error shows a fixed network-error
                        // message.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.addShippAddressResult();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
