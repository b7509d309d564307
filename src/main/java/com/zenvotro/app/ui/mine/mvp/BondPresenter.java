/*
 * Drives the deposit screen with two independent requests, one for refunding the cash deposit and
 * one for querying the money balance. Both follow the same sequence: show loading, call the API
 * through the scheduler and lifecycle transformers, then hide loading. Each reports success only
 * when the code is 200 and otherwise shows the server message or a fixed network-error text. The
 * two share no state beyond the view, so they can be called in any order.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class BondPresenter extends BasePresenter<BondContract.View> implements BondContract.Presenter {

    /**
     * The refund call takes no arguments; the server decides what to refund.
     */
    @Override
    public void backCashDeposit() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .backCashDeposit()
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // As with the address save, the refund reports the response message rather
                        // than the data field.
                        mView.backCashDepositResult(baseResult.getMsg());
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

    /**
     * The balance query uses a typed BaseResult, so its data reaches the view as a PocketMoneyBean
     * without a cast.
     */
    @Override
    public void queryMoney() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .queryMoney()
                .compose(RxSchedulers.<BaseResult<PocketMoneyBean>>applySchedulers())
                .compose(mView.<BaseResult<PocketMoneyBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<PocketMoneyBean>>() {
                    @Override
                    public void accept(BaseResult<PocketMoneyBean> baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // The data is passed on unchecked, so the view must cope with a null bean
                        // if a 200 response carries no data.
                        mView.queryMoneyResult(baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors follow the same path as the refund: log, hide loading, show the
                        // fixed network-error message.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
