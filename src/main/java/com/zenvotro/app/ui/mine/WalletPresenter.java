/*
 * Loads pages of money-change records and fetches the balance and the margin method. refresh and
 * more set the page counter and the mode, then call loadMoneyChange. loadMoneyChange takes a copy
 * of both when the request is sent and uses the copy to label the response. A failed next page
 * moves the counter back so the next more asks for that page again. queryMoney and marginMethod
 * follow the same success and failure pattern with no paging state.
 */
package com.zenvotro.app.ui.mine;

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
     * Zero-based page index sent to the server, reset to 0 by refresh.
     */
    private int mPage = 0;
    private boolean mIsRefresh = true;

    public void refresh() {
        mIsRefresh = true;
        mPage = 0;
        loadMoneyChange();
    }

    /**
     * After refresh has loaded page 0, the first call requests page 1.
     */
    public void more() {
        mIsRefresh = false;
        mPage++;
        loadMoneyChange();
    }

    @Override
    public void loadMoneyChange() {
        // Copies are taken so a refresh or more started before this response arrives cannot change
        // how the response is labelled or rolled back.
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .loadMoneyChange(mPage, CommonConstant.PAGE_SIZE)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<WalletWaterBean>>>() {
                    @Override
                    public void accept(BaseResult<List<WalletWaterBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            // mIsRefresh is captured when the request is sent and becomes loadType 1
                            // or 3.
                            int type = isRefresh ? 1 : 3;
                            mView.loadMoneyChangeResult(result.getData(), type);
                        } else {
                            // Rolls back only if no newer call moved the counter: more takes page
                            // 2 to 3 and the request fails while mPage is still 3, so it returns
                            // to 2 and the next more asks for 3 again; if a refresh had reset it
                            // to 0, 3 no longer matches and nothing changes.
                            if (!isRefresh && mPage == page) {
                                mPage--;
                            }
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        // Same rollback rule for network errors, so a failed page is requested
                        // again on the next load-more.
                        if (!isRefresh && mPage == page) {
                            mPage--;
                        }
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void queryMoney() {
        // The activity calls this together with marginMethod on each resume; each request hides
        // loading on its own completion.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .queryMoney()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<PocketMoneyBean>>() {
                    @Override
                    public void accept(BaseResult<PocketMoneyBean> result) {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            // The view stores this object and reads its balance and withdraw_card
                            // when the user withdraws.
                            mView.queryMoneyResult(result.getData());
                        } else {
                            mView.showFailed("" + result.getMsg());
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
    public void marginMethod() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .marginMethod()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<MarginMethodBean>>() {
                    @Override
                    public void accept(BaseResult<MarginMethodBean> result) {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            // The view reads getSelect from this object; 3 marks bond setup as
                            // still required.
                            mView.marginMethodResult(result.getData());
                        } else {
                            mView.showFailed("" + result.getMsg());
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
