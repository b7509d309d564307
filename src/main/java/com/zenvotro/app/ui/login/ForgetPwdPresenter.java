/*
 * Sends the two forgot-password network requests and routes their results back to the view. Both
 * methods follow the same steps: show loading, build the call through
 * RetrofitManager.create(ApiService.class), pass it through RxSchedulers.applySchedulers and the
 * view's bindToLife, then subscribe. On a result, a code of 200 counts as success and goes to the
 * matching view callback; any other code shows the server message. A thrown error is logged and
 * replaced by a generic network-error message.
 */
package com.zenvotro.app.ui.login;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class ForgetPwdPresenter extends BasePresenter<ForgetPwdContract.View> implements ForgetPwdContract.Presenter {
    /**
     * Used as the log tag when a request fails.
     */
    private static String TAG = ForgetPwdPresenter.class.getSimpleName();

    @Override
    public void getFindPwd(Context context,String phone,String password,String sms_code, String code_id) {
        // Loading is shown before the request starts, and both the result consumer and the error
        // consumer hide it. So the indicator clears whether the call succeeds or fails.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .findPwd(phone,password,sms_code,code_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        mView.hideLoading();
                        // Only 200 counts as success. The "" + prefix turns a null message into
                        // the text "null" instead of passing null to showFailed.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                        } else {
                            // The server message is handed on, and ForgetPwdActivity only logs it
                            // before showing its dialog.
                            mView.setFindPwdSuccess(baseResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The real cause goes only to the log; the user always sees the fixed
                        // network-error text below.
                        LogUtils.e(TAG, throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });

    }

    @Override
    public void sendsms(String user_phone, int sms_type) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .sendsms(user_phone, sms_type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                        } else {
                            // The code id from the response goes to the view, which stores it and
                            // sends it back with the later reset or login request.
                            mView.setCodeId(baseResult.getCode_id());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(TAG, throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
