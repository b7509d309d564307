/*
 * Runs the withdraw screen's five server calls through Retrofit and RxJava and hands the results
 * back to the view. Each call shows the loading indicator, switches threads with RxSchedulers and
 * ties the stream to the view through bindToLife. On success or error it hides the indicator
 * before reporting. Most calls send non-200 replies to showFailed with the server message; the
 * default-card call also accepts 204, and the card-data check forwards every code.
 */
package com.zenvotro.app.ui.mine.pwallet;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.bean.DefaultBankCardBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements WithdrawContract.Presenter {

    @Override
    public void loadDefaultBankCard() {
        mView.showLoading();
        RetrofitManager.create5(ApiService.class)
                .getDefaultBankCard()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<DefaultBankCardBean>>>() {
                    @Override
                    public void accept(BaseResult<List<DefaultBankCardBean>> result) {
                        mView.hideLoading();
                        // 204 is handled like 200, so the view may receive null or an empty list
                        // and must handle both; DefaultBankCardResult shows the add-card entry in
                        // either case.
                        if (result.getCode() == 200 || result.getCode() == 204) {
                            mView.DefaultBankCardResult(result.getData());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Network and parsing errors land here; the indicator is hidden on this
                        // path too, so it does not stay on screen after a failure.
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getBankAccount() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .getBankCard("")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<BankCardBean>>>() {
                    @Override
                    public void accept(BaseResult<List<BankCardBean>> result) {
                        mView.hideLoading();
                        // Only a 200 reply reaches setBankAccount, which opens the card picker.
                        if (result.getCode() == 200) {
                            mView.setBankAccount(result.getData());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void deleteBankAccount(String id) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .deleBankCard(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            // id is the argument of this call, captured by the callback, so the
                            // view removes the card with exactly the id that was sent for
                            // deletion.
                            mView.deleteBankAccountSuccess(id);
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void isReplenishYplData(String id) {
        mView.showLoading();
        RetrofitManager.create5(ApiService.class)
                .isReplenishYplData(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        // Every code goes to the view, success or not; the view shows a dialog for
                        // 200, 10001, 10002 and 10003 and ignores any other.
                        mView.isReplenishYplData(result.getCode(), "" + result.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getWithdraw(String bId, float money) {
        mView.showLoading();
        // The amount is sent as the float validated in the activity, together with the chosen
        // card's id.
        RetrofitManager.create6(ApiService.class)
                .getWithdraw(bId, money)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        // Only a 200 reply opens the success screen; any other reply shows the
                        // server message and leaves the user on the form.
                        if (result.getCode() == 200) {
                            mView.WithdrawResult(result);
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
