/*
 * Loads the wallet screen's paged transaction list, balance and margin method and passes each to
 * the view. The list is paged by an offset that refresh resets to zero and more advances by
 * CommonConstant.PAGE_SIZE. loadMoneyChange captures that offset and the refresh flag when it
 * starts, so each reply is labelled and rolled back according to the call that sent it, not later
 * calls. The other two requests are one-shot and share the same loading, code-200 check and error
 * handling.
 */
package com.zenvotro.app.ui.mine.wallet.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.bean.WalletWaterBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WalletPresenter extends BasePresenter<WalletContract.View> implements WalletContract.Presenter {


    /**
     * Offset of the first record to request; refresh sets it to 0, more raises it, and a failed
     * more lowers it again.
     */
    private int mPage;

    /**
     * True when the next loadMoneyChange is a refresh; a direct call through the contract uses
     * whatever refresh or more last set.
     */
    private boolean mIsRefresh = true;

    public void refresh() {
        mIsRefresh = true;
        mPage = 0;
        loadMoneyChange();
    }

    public void more() {
        // The offset is advanced before the request and is stepped back if the request fails or is
        // rejected.
        mIsRefresh = false;
        mPage += CommonConstant.PAGE_SIZE;
        loadMoneyChange();
    }


    @Override
    public void loadMoneyChange() {
        mView.showLoading();
        // These snapshots let the handlers tell whether a later refresh or more has moved the
        // offset since this request was sent.
        final int page = mPage;
        final boolean isMore = !mIsRefresh;
        RetrofitManager.create2(ApiService.class)
                .loadMoneyChange(mPage, CommonConstant.PAGE_SIZE)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<WalletWaterBean>>>() {

                    @Override
                    public void accept(BaseResult<List<WalletWaterBean>> bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            // A failed more steps the offset back only if nothing has moved it
                            // since. For example, from offset 0 more sends PAGE_SIZE, and on
                            // failure mPage returns to 0. If a refresh already reset it to 0
                            // meanwhile, page no longer matches and it is left alone.
                            if (isMore && mPage == page) mPage -= CommonConstant.PAGE_SIZE;
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            // The response's name is stored globally on every successful page,
                            // whether from a refresh or from more.
                            CommonConstant.setRealName(bean.getName());
                            // The type is the one of the call that sent this request.
                            int num = isMore ? 3 : 1;
                            mView.loadMoneyChangeResult(bean.getData(), num);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        // Same rollback rule as for a rejected reply, applied before the loading
                        // state is hidden.
                        if (isMore && mPage == page) mPage -= CommonConstant.PAGE_SIZE;
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void queryMoney() {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .queryMoney()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<PocketMoneyBean>>() {

                    @Override
                    public void accept(BaseResult<PocketMoneyBean> bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            mView.queryMoneyResult(bean.getData());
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
    public void marginMethod() {
        mView.showLoading();
        // Built through RetrofitManager.create9, unlike the create2 used by the other two
        // requests.
        RetrofitManager.create9(ApiService.class)
                .marginMethod()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<MarginMethodBean>>() {

                    @Override
                    public void accept(BaseResult<MarginMethodBean> bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            mView.marginMethodResult(bean.getData());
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
