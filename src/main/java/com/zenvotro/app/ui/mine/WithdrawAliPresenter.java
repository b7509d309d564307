/*
 * Sends the withdraw screen's three server requests and reports back to the view. Each method
 * shows loading, builds the ApiService call through RetrofitManager, and composes the shared
 * schedulers and the view's lifecycle binding. Both the result and error callbacks hide loading
 * before reporting. Code 200 goes to the matching view callback, and loadAliMsg also forwards 204.
 * Any other code shows the server message, and a thrown error is logged and replaced by a fixed
 * network-error text.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AlipayBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class WithdrawAliPresenter extends BasePresenter<WithdrawAliContract.View> implements WithdrawAliContract.Presenter {
    @Override
    public void addMoney() {
        mView.showLoading();
        // The view calls this only after getAuth succeeded, so this request is the second step of
        // the withdraw chain.
        RetrofitManager.create(ApiService.class)
                .addMoney("提现", null)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            // Appending an empty string turns a null message into the text "null"
                            // rather than passing null to showFailed.
                            mView.showFailed(result.getMsg() + "");
                        } else {
                            mView.addMoneyResult(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The raw error text goes only to the log; the user always sees the same
                        // fixed message.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getAuth() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .getAuth()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                        } else {
                            // Success is handed back to the view, which then calls addMoney, so
                            // the order of the two requests is kept by the activity.
                            mView.getAuthResult(result.getMsg());
                        }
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

    @Override
    public void loadAliMsg() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .loadAliMsg("alipay")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<AlipayBean>>() {
                    @Override
                    public void accept(BaseResult<AlipayBean> result) {
                        mView.hideLoading();
                        // 204 counts as success here, so the view gets the result even without
                        // account data; the view itself fills labels only on 200.
                        if (result.getCode() != 200 && result.getCode() != 204) {
                            mView.showFailed(result.getMsg() + "");
                        } else {
                            mView.loadAliMsgResult(result);
                        }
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
