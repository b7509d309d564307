/*
 * Sends a store code, a user name and mima to the add-staff endpoint, with loading shown while the
 * request runs. On code 200 the response data goes to the view. Otherwise the server message, or a
 * fixed network-error text if the request failed, goes to showFailed.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AddStaffPresenter extends BasePresenter<AddStaffContract.View>
        implements AddStaffContract.Presenter {

    @Override
    public void addStaff(String storeCode, String nameUser, String mima) {
        mView.showLoading();
        ApiService apiService = RetrofitManager.create(ApiService.class);
        apiService.addStaff(storeCode,nameUser,mima)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if(result.getCode() == 200) {
                            // Unlike the message-based presenters, this passes the data field,
                            // cast to String. The cast holds only if that field is a String or
                            // null.
                            mView.addStaffResult((String) result.getData());
                        }else {
                            mView.showFailed(""+result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error is logged before loading is hidden, and the view gets a fixed
                        // text instead of the throwable's message.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
