/*
 * Pages through coupons filtered by use status. refresh and more set the paging fields mIsRefresh
 * and mPage and then call getRoll, which snapshots both before sending the request. The result
 * comes back with a marker telling the view whether to replace or append. A failed more request
 * rolls the page back so the next attempt asks for the same page again. Calling getRoll directly
 * reuses whatever page and mode the last refresh or more left behind.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.CouponDetailBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class CouponPresenter extends BasePresenter<CouponContract.View> implements CouponContract.Presenter {

    /**
     * Zero-based page index sent to the server; the first page is 0.
     */
    private int mPage = 0;
    /**
     * Chooses which marker the result carries; it starts true so a direct first getRoll behaves as
     * a refresh.
     */
    private boolean mIsRefresh = true;

    /**
     * Resetting to page 0 means a refresh always reloads from the start, with an empty keyword.
     */
    public void refresh(String useStatus) {
        mIsRefresh = true;
        mPage = 0;
        getRoll("", useStatus);
    }

    /**
     * Example: after pages 0 and 1 are loaded, mPage is 1; more sets it to 2 and requests page 2.
     */
    public void more(String useStatus) {
        mIsRefresh = false;
        // The page advances before the request is sent and is moved back if that request
        // fails.
        mPage = mPage + 1;
        getRoll("", useStatus);
    }

    @Override
    public void getRoll(String keyword, String useStatus) {
        mView.showLoading();
        // The mode and page are copied at send time, so a later refresh or more changing the
        // fields does not alter how this response is handled.
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        RetrofitManager.create(ApiService.class)
                .getRoll(mPage, CommonConstant.PAGE_SIZE, keyword, useStatus, "", "")
                .compose(RxSchedulers.<BaseResult<List<CouponDetailBean>>>applySchedulers())
                .compose(mView.<BaseResult<List<CouponDetailBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<CouponDetailBean>>>() {
                    @Override
                    public void accept(BaseResult<List<CouponDetailBean>> baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            // Rollback happens only for a more request whose page is still
                            // current. Example: mPage 3 fails and nothing changed it, so it drops
                            // to 2; if another more had moved it to 4, it stays.
                            if (!isRefresh && mPage == page) {
                                mPage = mPage - 1;
                            }
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // 1 marks a refresh, 3 a loaded further page
                        int refreshOrMore = isRefresh ? 1 : 3;
                        // The data is passed as received, so an empty list on a later page is how
                        // the view learns there is nothing more.
                        mView.getRollResult(baseResult.getData(), refreshOrMore);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // This error path hides the loading indicator and shows the failure.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        // Same guarded rollback as a business failure, so a failed transport for a
                        // more request also frees that page for retry.
                        if (!isRefresh && mPage == page) {
                            mPage = mPage - 1;
                        }
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
