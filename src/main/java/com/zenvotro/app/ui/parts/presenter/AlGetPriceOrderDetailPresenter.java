/*
 * Issues three network calls for a price-order detail screen and reports each outcome to the view
 * held in the inherited mView field. Each method builds an ApiService proxy through
 * RetrofitManager.create2, applies RxSchedulers.applySchedulers, and subscribes with one consumer
 * for the server reply and one for a thrown error. A reply whose code is not 200 goes to
 * showFailed with the server message, a 200 reply's data goes to the matching result method on the
 * view, and any throwable shows a fixed network-error message.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.GetPartsShopCartCountBean;
import com.zenvotro.app.bean.GetQuotationAgencyBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class AlGetPriceOrderDetailPresenter extends BasePresenter<AlGetPriceOrderDetailContract.View> implements AlGetPriceOrderDetailContract.Presenter {
    @Override
    public void getPartsShopCartCount(String type) {
        RetrofitManager.create2(ApiService.class).getPartsShopCartCount(type)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResult<GetPartsShopCartCountBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<GetPartsShopCartCountBean> bean) throws Exception {
                        if (mView == null) return;
                        mView.hideLoading();
                        // Any code but 200, for example 500, counts as failure. Appending "" turns
                        // a null message into the text "null" instead of passing null to
                        // showFailed.
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        mView.getPartsShopCartCountResult(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getQuotationAgency(String quoteId) {
        // mView is dereferenced before the request is built, so a view must be attached when this
        // is called. The matching hideLoading runs in whichever callback fires.
        mView.showLoading();
        // The scheduler transformer is applied first and the view's bindToLife transformer second.
        // Unlike getPartsShopCartCount, these callbacks call mView without a null check.
        RetrofitManager.create2(ApiService.class).getQuotationAgency(quoteId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<GetQuotationAgencyBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<GetQuotationAgencyBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<GetQuotationAgencyBean> bean) throws Exception {
                        // hideLoading runs before the code check, so the indicator clears on both
                        // success and server-reported failure.
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        mView.getQuotationAgencyResult(bean.getData());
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
        // poOrderId and pqId are forwarded in that order to ApiService.addPartsShopCart. On code
        // 200 the view receives the AddPartsShopCartBean unchanged.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).addPartsShopCart(poOrderId, pqId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<AddPartsShopCartBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<AddPartsShopCartBean>>() {
                    @Override
                    public void accept(@NonNull BaseResult<AddPartsShopCartBean> bean) throws Exception {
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
                        // Errors raised by the observable land here rather than in the first
                        // consumer. No server message exists in this case, so fixed text is shown.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
