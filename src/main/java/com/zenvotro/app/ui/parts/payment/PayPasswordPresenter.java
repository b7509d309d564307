/*
 * Runs the two pay-password network calls and reports their outcome to the attached view. Each
 * call shows loading first, runs on the schedulers from RxSchedulers, is bound to the view's
 * lifecycle, and hides loading on both the success and error paths. A body code of 200 routes to
 * the matching view callback, any other code shows the server message, and a thrown error shows a
 * fixed network-error message.
 */
package com.zenvotro.app.ui.parts.payment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PayPasswordPresenter extends BasePresenter<PayPasswordContract.View> implements PayPasswordContract.Presenter {
    @Override
    public void sendSms(String mobile, int type) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .sendsms(mobile, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        // Success is decided by the code in the response body, not the HTTP
                        // status; the empty-string prefix turns a null message into the text
                        // "null" instead of throwing.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // The returned code_id has to be kept by the view and passed back into
                            // setPayPwd together with the code the user types.
                            mView.getSmsResult(result.getCode_id());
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
    public void setPayPwd(String code, String code_id, String pwd1, String pwd2) {
        mView.showLoading();
        // Uses create5, a different RetrofitManager factory from sendSms, and sends both password
        // entries as given; whether they match is not checked here.
        RetrofitManager.create5(ApiService.class)
                .getPayPwd(code, code_id, pwd1, pwd2)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.getPwdResult();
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
