/*
 * Fetches one page of parts orders filtered by a status string and hands it to the view, tagged
 * with the caller's requestType so the view can match the page to its request. The chain applies
 * schedulers but no bindToLife transformer, so both consumers first return early when mView is
 * null.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsOrderListBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * File: 待发货订单
 */
public class WaitPostOrderPresenter extends BasePresenter<WaitPostOrderContract.View> implements WaitPostOrderContract.Presenter {

    /**
     * requestType is final because the anonymous success consumer captures it and passes it
     * unchanged to getPartsOrderListResult.
     */
    @Override
    public void getPartsOrderList(final int requestType, String status, int currentPage, int pageSize) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class).getPartsOrderList(status, currentPage, pageSize)
                .compose(RxSchedulers.<BaseResult<List<GetPartsOrderListBean>>>applySchedulers())
                .subscribe(new Consumer<BaseResult<List<GetPartsOrderListBean>>>() {
                    @Override
                    public void accept(BaseResult<List<GetPartsOrderListBean>> baseResult) {
                        // If mView is null when the response arrives, the callback returns without
                        // hiding loading or reporting anything.
                        if (mView == null) return;
                        mView.hideLoading();
                        // A non-200 code, such as 404, ends with showFailed and no list callback,
                        // so the view's list is not touched.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        mView.getPartsOrderListResult(requestType, baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView == null) return;
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
