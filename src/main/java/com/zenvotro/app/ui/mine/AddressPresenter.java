/*
 * Posts the shipping address fields to ApiService.operateAddress while the view shows loading. On
 * code 200 it hands the server message to operateAddressResult. Otherwise the message, or a fixed
 * network-error text, goes to showFailed.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AddressPresenter extends BasePresenter<AddressContract.View>
        implements AddressContract.Presenter {

    @Override
    public void operateAddress(String name, String phone, String province, String city, String district, String address, String remark) {
        mView.showLoading();
        ApiService apiService = RetrofitManager.create(ApiService.class);
        // The seven arguments are passed in the same order as received.
        apiService.operateAddress(name,phone,province,city,district,address,remark)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        // Loading is hidden before either branch, so a non-200 code does not leave
                        // the loading state showing.
                        if(result.getCode() == 200) {
                            mView.operateAddressResult(result.getMsg());
                        }else {
                            mView.showFailed(""+result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Logging uses the throwable's message only. The view always gets the same
                        // fixed network-error text for any failure.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
