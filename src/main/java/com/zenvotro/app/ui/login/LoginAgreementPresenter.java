/*
 * Fetches agreement entries for a classify value through ApiService and routes the outcome to the
 * bound view. A loading indicator wraps the request, a result code of 200 hands the data list to
 * getProtocolResult, and any other code or a request error reaches showFailed. mView must be
 * attached before getProtocol is called, since its first step dereferences it.
 */
package com.zenvotro.app.ui.login;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class LoginAgreementPresenter extends BasePresenter<LoginAgreementContract.View> implements LoginAgreementContract.Presenter {
    private static String TAG = "ForgetPwdPresenter";

    @Override
    public void getProtocol(String classify) {
        // Shown before the request is built; each of the two callbacks below hides it again.
        mView.showLoading();
        // The request is composed with RxSchedulers.applySchedulers and the view's bindToLife
        // transformer before subscribing; the first consumer gets each result, and the second gets
        // any error.
        RetrofitManager.create(ApiService.class)
                .getProtocol(classify)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<AgreementBean>>>() {
                    @Override
                    public void accept(BaseResult<List<AgreementBean>> result) {
                        mView.hideLoading();
                        // Any other code, for example 500, counts as failure; concatenating with
                        // an empty string turns a null message into the text "null" instead of
                        // passing null.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.getProtocolResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Request errors are logged, the loading hidden and the failure shown
                        // through showFailed.
                        LogUtils.e(TAG, throwable.getMessage());
                        mView.hideLoading();
                        // The user sees this fixed message, while the throwable's own text only
                        // goes to the log.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
