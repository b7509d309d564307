/*
 * Sends the withdraw screen's requests and hands each reply to the view. Every method shows
 * loading and runs its ApiService call on the shared schedulers, bound to the view's lifecycle.
 * Loading is hidden on reply or error, and thrown errors are logged and then reported as a fixed
 * network message. Most replies pass only on code 200, while the two card lookups also accept 204
 * and isReplenishYplData passes every code through. The first five requests use
 * RetrofitManager.create, the last two create5.
 */
package com.zenvotro.app.ui.mine.wallet.mvp;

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

/**
 * Keeps no fields; every request reads mView from BasePresenter when it starts and again in its
 * handlers.
 */
public class WithdrawPresenter extends BasePresenter<WithdrawContract.View> implements WithdrawContract.Presenter {


    @Override
    public void addMoney(String bankAccountId) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .addMoney("提现", bankAccountId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(BaseResult bean) throws Exception {
                        // Loading is hidden before the code check, so it ends on both outcomes.
                        mView.hideLoading();
                        // A non-200 code shows the server's message through showFailed, and
                        // addMoneyResult is not called.
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            // On success the message is passed on.
                            mView.addMoneyResult(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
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
                    public void accept(BaseResult bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            // As in addMoney, the view gets the message, not any data.
                            mView.getAuthResult(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void loadCardMsg() {
        // Fetches a single card's details with the fixed type argument bank.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .loadCardMsg("bank")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<BankCardBean>>() {

                    @Override
                    public void accept(BaseResult<BankCardBean> bean) throws Exception {
                        mView.hideLoading();
                        // A 204 reply is treated like 200 and goes to loadCardMsgResult, so the
                        // view must accept whatever data a 204 body carries, including none.
                        if (bean.getCode() != 200 && bean.getCode() != 204) {
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            mView.loadCardMsgResult(bean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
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
                    public void accept(BaseResult<List<BankCardBean>> bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            mView.setBankAccount(bean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void deleteBankAccount(String authId) {
        // deleteBankAccountSuccess is called only for code 200, so a rejected delete shows the
        // server message and the success callback is not reached.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .deleBankCard(authId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(BaseResult bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            // The success callback echoes the requested authId rather than
                            // anything from the reply.
                            mView.deleteBankAccountSuccess(authId);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void isReplenishYplData(String authId) {
        mView.showLoading();
        // Asks about the given authId and leaves the meaning of the reply code to the view, not to
        // this presenter.
        RetrofitManager.create5(ApiService.class)
                .isReplenishYplData(authId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(BaseResult bean) throws Exception {
                        mView.hideLoading();
                         // No code check here: every reply, 200 or not, goes to the view with its
                         // code, and a null message arrives as the text null because of the
                         // empty-string append.
                         mView.isReplenishYplData(bean.getCode(),bean.getMsg()+"");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        // A thrown error still goes to showFailed, not isReplenishYplData, so the
                        // view gets no code in that case.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void loadDefaultBankCard() {
        mView.showLoading();
        // Unlike getBankAccount, this sends no argument and is built through create5.
        RetrofitManager.create5(ApiService.class)
                .getDefaultBankCard()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<DefaultBankCardBean>>>() {

                    @Override
                    public void accept(BaseResult<List<DefaultBankCardBean>> bean) throws Exception {
                        mView.hideLoading();
                        // As in loadCardMsg, 204 counts as success and its data goes to
                        // DefaultBankCardResult.
                        if (bean.getCode() != 200 && bean.getCode() != 204) {
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            mView.DefaultBankCardResult(bean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
