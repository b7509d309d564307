/*
 * Loads other master orders by status in pages through Retrofit and RxJava, tied to the view's
 * lifecycle. refresh and more set the offset and the mode and then call queryMasterOrdersOthers.
 * That method reports the rows to the view with mode 1 for a refresh and mode 3 for a load-more.
 */
package com.zenvotro.app.ui.order;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OrdersOthersBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;
import com.zenvotro.app.utils.MyLogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderOthersPresenter extends BasePresenter<OrderOthersContract.View> implements OrderOthersContract.Presenter{

    /**
     * Offset of the first row to request, not a page number. refresh sets it to 0 and each call to
     * more adds PAGE_SIZE.
     */
    private int mPage = 0;
    /**
     * Set by refresh or more and taken when the request is sent to choose the mode passed to the
     * view.
     */
    private boolean mIsRefresh = true;

    @Override
    public void queryMasterOrdersOthers(String status) {
        MyLogUtils.d("queryMasterOrdersOthers = "+status);
        mView.showLoading();
        // Copied into finals so the callbacks see the values of this request, even if refresh or
        // more changes the fields before the response arrives.
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        RetrofitManager.create2(ApiService.class)
                .queryMasterOrdersOthers(mPage, CommonConstant.PAGE_SIZE, status)
                .compose(RxSchedulers.<BaseResult<List<OrdersOthersBean>>>applySchedulers())
                .compose(mView.<BaseResult<List<OrdersOthersBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<OrdersOthersBean>>>() {
                    @Override
                    public void accept(BaseResult<List<OrdersOthersBean>> listBaseResult) throws Exception {
                        mView.hideLoading();
                        if (listBaseResult.getCode() == 200) {
                            // 1: 刷新, 3: 加载更多
                            int model = isRefresh ? 1 : 3;
                            mView.queryMasterOrdersOthersResult(listBaseResult.getData(),model);
                        } else {
                            mView.showFailed(listBaseResult.getMsg()+"");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        // A failed load-more undoes its step only if no later refresh or more has
                        // moved mPage. With PAGE_SIZE at 10: more sets 10, the request fails, and
                        // mPage goes back to 0. If a refresh had already reset mPage to 0, it is
                        // left alone.
                        if (!isRefresh && mPage == page) {
                            mPage = page - CommonConstant.PAGE_SIZE;
                        }
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }


    public void refresh(String status) {
        mIsRefresh = true;
        mPage = 0;
        queryMasterOrdersOthers(status);
    }

    public void more(String status) {
        mIsRefresh = false;
        mPage = mPage + CommonConstant.PAGE_SIZE;
        queryMasterOrdersOthers(status);
    }

}
