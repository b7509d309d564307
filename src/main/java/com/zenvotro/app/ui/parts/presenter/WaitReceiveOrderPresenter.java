/*
 * Backs a paged parts order list where each row can be confirmed as received. getPartsOrderList
 * fetches a page by status, current page and page size through create3. confirmOrderReceive posts
 * a confirmation through create2. Both chains apply schedulers and the view's bindToLife
 * transformer and hide loading in either consumer. Each call carries one caller value through its
 * async callback unchanged: requestType for the list and position for the confirmation.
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
 * File: 待收货订单
 */
public class WaitReceiveOrderPresenter extends BasePresenter<WaitReceiveOrderContract.View> implements WaitReceiveOrderContract.Presenter {

    /**
     * The data goes to the view exactly as getData returns it, so getPartsOrderListResult must
     * handle an empty last page or null data.
     */
    @Override
    public void getPartsOrderList(final int requestType, String status, int currentPage, int pageSize) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class).getPartsOrderList(status, currentPage, pageSize)
                .compose(RxSchedulers.<BaseResult<List<GetPartsOrderListBean>>>applySchedulers())
                .compose(mView.<BaseResult<List<GetPartsOrderListBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetPartsOrderListBean>>>() {
                    @Override
                    public void accept(BaseResult<List<GetPartsOrderListBean>> baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // requestType comes back exactly as passed in; for example, a call made
                        // with 1 returns getPartsOrderListResult(1, data).
                        mView.getPartsOrderListResult(requestType, baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * position is not sent to the server. The success consumer captures it and returns it, so a
     * confirmation started with position 3 ends in confirmOrderReceiveResult(3).
     */
    @Override
    public void confirmOrderReceive(final int position, String orderId) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).confirmOrderReceive(orderId)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        // On a non-200 code the position is never reported back, and the view only
                        // receives showFailed for that confirmation.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        mView.confirmOrderReceiveResult(position);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // hideLoading runs before showFailed in both consumers, so the loading
                        // indicator is cleared even when the request errors.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
