/*
 * Pages through the coupon list for one aging filter. refresh resets to page 0 and more moves
 * ahead one page; both store the mode and then call getRoll. getRoll captures the mode and page at
 * request time. On success it reports to the view with mode 1 for a refresh or 3 for load-more. On
 * failure it undoes the page step through rollBack.
 */
package com.zenvotro.app.ui.mine;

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
     * Zero-based page index sent to the server. refresh sets it to 0 and each more adds 1.
     */
    private int mPage = 0;
    /**
     * Mode of the latest call, copied by getRoll before the request goes out.
     */
    private boolean mIsRefresh = true;

    public void refresh(String aging) {
        mIsRefresh = true;
        mPage = 0;
        getRoll("",aging);
    }

    public void more(String aging) {
        mIsRefresh = false;
        mPage++;
        getRoll("",aging);
    }

    @Override
    public void getRoll(String status, String aging) {
        mView.showLoading();
        final boolean isRefresh = mIsRefresh;
        // The page copy lets rollBack tell whether a newer more call has already moved mPage.
        final int page = mPage;
        RetrofitManager.create(ApiService.class)
                .getRoll(mPage, CommonConstant.PAGE_SIZE, status, aging, "","")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<CouponDetailBean>>>() {
                    @Override
                    public void accept(BaseResult<List<CouponDetailBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            rollBack(isRefresh, page);
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // The flag is taken when the request is made, so it reflects the
                            // call that started this request.
                            int mType = isRefresh ? 1 : 3;
                            mView.getRollResult(result.getData(), mType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        rollBack(isRefresh, page);
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * Example: more moves mPage from 2 to 3 and that request fails. page is 3 and mPage is still
     * 3, so mPage returns to 2 and the next more asks for page 3 again. A failed refresh undoes
     * nothing, and nothing is undone once mPage has moved on.
     */
    private void rollBack(boolean isRefresh, int page) {
        if (!isRefresh && mPage == page) {
            mPage--;
        }
    }
}
