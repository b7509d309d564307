/*
 * Loads the bill list one page at a time. refresh and more set the page number and whether the
 * result replaces or extends the list. makeDetail then requests ten records at offset mPage * 10
 * and either passes the data back through makeDetailResult or reports a failure to the view.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.MakeDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NewBondBillPresenter extends BasePresenter<NewBondBillContract.View> implements NewBondBillContract.Presenter {

    /**
     * Zero-based page index; for example, page 2 means offset 20.
     */
    private int mPage = 0;
    private boolean mIsRefresh = true;

    public void refresh() {

        mIsRefresh = true;
        mPage = 0;
        makeDetail();
    }

    public void more() {
        mIsRefresh = false;
        mPage++;
        makeDetail();
    }

    @Override
    public void makeDetail() {
        // The mode and page are copied into finals so the callbacks see this request's values even
        // if refresh or more runs again before it answers.
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        mView.showLoading();
        // For example, mPage 2 asks for 10 records starting at offset 20.
        RetrofitManager.create(ApiService.class)
                .makeDetail(mPage * 10, 10)
                .compose(RxSchedulers.<BaseResult<List<MakeDetailBean>>>applySchedulers())
                .compose(mView.<BaseResult<List<MakeDetailBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<MakeDetailBean>>>() {
                    @Override
                    public void accept(BaseResult<List<MakeDetailBean>> pageBeanBaseResult) throws Exception {
                        mView.hideLoading();
                        // A code other than 200 shows the server message, and the list is left
                        // unchanged.
                        if (pageBeanBaseResult.getCode() != 200) {
                            mView.showFailed("" + pageBeanBaseResult.getMsg());
                        } else {
                            // 1 = refresh, 3 = load more
                            int loadType = isRefresh ? 1 : 3;
                            mView.makeDetailResult(pageBeanBaseResult.getData(), loadType);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        // After a failed load-more, mPage is rolled back so the next more() asks
                        // for the same page again; for example, a failed step from 2 to 3 returns
                        // mPage to 2. The page check skips this rollback when a later refresh or
                        // more has already changed mPage.
                        if (!isRefresh && mPage == page) {
                            mPage--;
                        }
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
