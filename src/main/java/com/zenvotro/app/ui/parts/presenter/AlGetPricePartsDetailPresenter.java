/*
 * Loads an ask-price order detail and adds a quoted part to the shopping cart, reporting each
 * outcome to the view in mView. Both methods first call showLoading, then run the ApiService call
 * through the scheduler and bindToLife transformers. A code-200 reply's data goes to the matching
 * view method, any other code goes to showFailed with the server message, and a thrown error shows
 * a fixed network-error message. addPartsShopCart makes the same request with the same handling as
 * the method of that name in AlGetPriceOrderDetailPresenter.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean2;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class AlGetPricePartsDetailPresenter extends BasePresenter<AlGetPricePartsDetailContract.View> implements AlGetPricePartsDetailContract.Presenter {

    @Override
    public void getAskPriceOrderDetail(String askId, String orderId) {
        mView.showLoading();
        // Both IDs go to getAskPriceOrderDetail2, which yields GetAskPriceOrderDetailBean2. This
        // is not the single-ID getAskPriceOrderDetail that AskPricingOrderDetailPresenter uses.
        RetrofitManager.create2(ApiService.class).getAskPriceOrderDetail2(askId, orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<GetAskPriceOrderDetailBean2>>bindToLife())
                .subscribe(new Consumer<BaseResult<GetAskPriceOrderDetailBean2>>() {
                    @Override
                    public void accept(@NonNull BaseResult<GetAskPriceOrderDetailBean2> bean) throws Exception {
                        // hideLoading comes before the code check, so the indicator started above
                        // clears for every reply.
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        // bean.getData() is passed through unchanged, null included.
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
    public void addPartsShopCart(String poOrderId, String pqId) {
        mView.showLoading();
        // poOrderId is sent as given, with no parsing or range check here.
        RetrofitManager.create2(ApiService.class).addPartsShopCart(poOrderId, pqId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<AddPartsShopCartBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<AddPartsShopCartBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<AddPartsShopCartBean> bean) throws Exception {
                        // hideLoading runs first, so the loading shown at the top of this method
                        // clears whether the code is 200 or not.
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        mView.addPartsShopCartResult(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
