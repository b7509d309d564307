/*
 * Fetches one ask-price order's detail and the order-list counts, delivering each to the view in
 * mView. The detail call shows and hides loading around the request and uses bindToLife. The count
 * call does neither and instead null-checks mView in each callback, so calling it never changes
 * the loading indicator. Both calls treat code 200 as success, and any other code or a thrown
 * error as a failure shown through showFailed.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class AskPricingOrderDetailPresenter extends BasePresenter<AskPricingOrderDetailContract.View> implements AskPricingOrderDetailContract.Presenter {

    @Override
    public void getAskPriceOrderDetail(String partsQuoteOrderId) {
        mView.showLoading();
        // The parameter named partsQuoteOrderId is the contract's orderId. It is the only key sent
        // to getAskPriceOrderDetail.
        RetrofitManager.create2(ApiService.class).getAskPriceOrderDetail(partsQuoteOrderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<GetAskPriceOrderDetailBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<GetAskPriceOrderDetailBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<GetAskPriceOrderDetailBean> bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        mView.getAskPriceOrderDetailResult(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getAskPriceOrderListCount() {
        RetrofitManager.create2(ApiService.class).getAskPriceOrderListCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResult<GetAskPriceOrderListCountBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<GetAskPriceOrderListCountBean> bean) throws Exception {
                        // No hideLoading here because this method never shows one. A non-200 code
                        // still surfaces through showFailed when a view is attached.
                        if (bean.getCode() != 200) {
                            if (mView != null) {
                                mView.showFailed(bean.getMsg() + "");
                            }
                            return;
                        }
                        if (mView != null) {
                            mView.getAskPriceOrderListCountResult(bean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // A thrown error shows the fixed network-error text only if a view is
                        // attached; otherwise it is dropped.
                        if (mView != null) {
                            mView.showFailed("网络出错，请稍后重试!");
                        }
                    }
                });
    }
}
