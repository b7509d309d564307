/*
 * Sends an order's postCompany and postNumber to the server and tells the view when the change is
 * accepted. changePostInfo calls showLoading, then passes poOrderId, postCompany and postNumber in
 * contract order to ApiService.changePostInfo. The reply is read as a raw BaseResult: code 200
 * calls changePostInfoResult, and any other code calls showFailed with the server message. A
 * thrown error shows a fixed network-error message.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class ChoosePostInfoPresenter extends BasePresenter<ChoosePostInfoContract.View> implements ChoosePostInfoContract.Presenter {

    @Override
    public void changePostInfo(String poOrderId, String postCompany, String postNumber) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).changePostInfo(poOrderId, postCompany, postNumber)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(@NonNull BaseResult bean) throws Exception {
                        // hideLoading precedes the code check, so both reply outcomes clear the
                        // indicator shown at the start.
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        mView.changePostInfoResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
