/*
 * Sends the margin selection and one-time deposit requests through the Retrofit API service and
 * hands results to the bound view. Each request shows loading, applies the schedulers from
 * RxSchedulers and the view's bindToLife transformer, then hides loading on both the success and
 * error paths. A code other than 200 shows the server message; a thrown error is logged and shows
 * a generic network message.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OneDepositBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class NewBondPresenter extends BasePresenter<NewBondContract.View> implements NewBondContract.Presenter {

    @Override
    public void MarginSelection(int num) {
        // mView must be attached before this is called; it is used here and again in both
        // callbacks.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .marginSelection(num)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        // Any code other than 200 counts as failure; concatenating with an empty
                        // string turns a null message into the text "null" instead of passing
                        // null.
                        if (result.getCode() != 200) { //请求失败
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // On success the view receives the message text, not a data payload, since
                        // this response is read as a raw BaseResult.
                        mView.MarginSelectionResult(result.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The throwable's message may be null; the user still sees the same
                        // generic network error.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void OneDeposit() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .OneDeposit()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<OneDepositBean>>() {
                    @Override
                    public void accept(BaseResult<OneDepositBean> result) {
                        mView.hideLoading();
                        // Same rule as MarginSelection: only code 200 reaches the view's result
                        // callback.
                        if (result.getCode() != 200) { //请求失败
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // getData is passed unchanged, so the view must handle whatever the server
                        // returns, including null.
                        mView.OneDepositResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
