/*
 * Submits an address with its seven fields to the server and reports the outcome to the view. The
 * loading indicator is shown before the call and hidden first in each consumer. A response code of
 * 200 is treated as success and anything else as a failure showing the server message. Thrown
 * errors are logged and replaced by a fixed network-error text.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AddressPresenter extends BasePresenter<AddressContract.View> implements AddressContract.Presenter {

    @Override
    public void operateAddress(String name, String phone, String province, String city, String district, String address, String remark) {
        mView.showLoading();
        // Scheduler and lifecycle transformers are composed before subscribing, so the consumers
        // run under whatever threading and lifecycle rules those helpers set.
        RetrofitManager.create(ApiService.class)
                .operateAddress(name, phone, province, city, district, address, remark)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        // A non-200 code stops here and the success callback is never reached.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // The result reported here is the message, not the data field.
                        mView.operateAddressResult(baseResult.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The exception message is only logged, never shown to the user.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
