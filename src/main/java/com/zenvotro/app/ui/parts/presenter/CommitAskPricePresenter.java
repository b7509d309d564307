/*
 * Submits an ask-price request built from five strings and reports the outcome to the view in
 * mView. commitAskPrice calls showLoading, then sends the fields through ApiService.commitAskPrice
 * with the scheduler and bindToLife transformers. The reply is read as a raw BaseResult, and only
 * its code and message are used. Code 200 triggers commitAskPriceResult, any other code shows the
 * server message, and a thrown error shows a fixed network-error text.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

public class CommitAskPricePresenter extends BasePresenter<CommitAskPriceContract.View> implements CommitAskPriceContract.Presenter {

    @Override
    public void commitAskPrice(String invoiceType, String partType, String goodsIds, String purchaseDesc, String attachPicture) {
        mView.showLoading();
        // Arguments are passed on in the same order as the contract, so invoiceType stays first and
        // attachPicture last.
        RetrofitManager.create2(ApiService.class).commitAskPrice(invoiceType, partType, goodsIds, purchaseDesc, attachPicture)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(@NonNull BaseResult bean) throws Exception {
                        mView.hideLoading();
                        // Appending "" makes a null server message show as "null" rather than
                        // passing null to showFailed.
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        mView.commitAskPriceResult();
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
