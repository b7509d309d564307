/*
 * Serves the deposit screen with two requests: reading the wallet amounts and withdrawing the
 * deposit. Each shows loading, runs the ApiService call with the RxSchedulers schedulers and the
 * view's bindToLife transformer, and hides loading on every outcome. It then calls the view's
 * result method on code 200, shows the server's message on any other code, or shows a fixed
 * network-error text when the call fails. mView is used at once in both methods, so it must be set
 * before either is called.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class BondPresenter extends BasePresenter<BondContract.View> implements BondContract.Presenter {
    @Override
    public void queryMoney() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .queryMoney()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<PocketMoneyBean>>() {
                    @Override
                    public void accept(BaseResult<PocketMoneyBean> pocketMoneyBeanBaseResult) {
                        mView.hideLoading();
                        if (pocketMoneyBeanBaseResult.getCode() != 200) {
                            // A non-200 answer leaves the view's amounts untouched and only shows
                            // the message, so the screen keeps the last known values.
                            mView.showFailed("" + pocketMoneyBeanBaseResult.getMsg());
                        } else {
                            mView.queryMoneyResult(pocketMoneyBeanBaseResult.getData());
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
    public void backCashDeposit() {
        // Each call sends a new request; in BondActivity it runs only after the user confirms the
        // withdrawal dialog.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .backCashDeposit()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                        } else {
                            // On success only the server msg is passed on; the view then closes.
                            mView.backCashDepositResult(baseResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The failure is logged, loading is hidden, and the screen stays open with
                        // its current amounts.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
