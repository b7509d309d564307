/*
 * Fetches a paged order list and confirms receipt of an order for a PartsOrderContract view. Each
 * request shows loading and runs on the schedulers from RxSchedulers, composed with the view's
 * bindToLife transformer. It then either hands data to the view or reports a failure message. The
 * offset mPage is shared state: refresh resets it and more advances it before calling
 * getOrderList.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.PriceOrderBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PartsOrderPresenter extends BasePresenter<PartsOrderContract.View> implements PartsOrderContract.Presenter {

    /**
     * An item offset, not a page number: with a page size of 10, refresh sends 0 and two more
     * calls send 10, then 20.
     */
    private int mPage = 0;

    public void refresh(String status) {
        mPage = 0;
        getOrderList(status);
    }

    public void more(String status) {
        mPage += CommonConstant.PAGE_SIZE;
        getOrderList(status);
    }

    @Override
    public void getOrderList(String status) {
        // Each outcome below calls hideLoading, so the indicator is cleared on success, on a
        // non-200 code and on an error.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getMyOrder(mPage, CommonConstant.PAGE_SIZE, status)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<PriceOrderBean>>>() {
                    @Override
                    public void accept(BaseResult<List<PriceOrderBean>> result) {
                        mView.hideLoading();
                        // A code other than 200 reports the server message and skips
                        // getOrderListResult. Appending "" turns a null message into the text
                        // "null" instead of passing null.
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // Data may be null or empty; the fragments treat either as an empty page.
                        mView.getOrderListResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        // Every thrown error, whatever its cause, yields the same fixed
                        // network-failure message.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void ConfirmReceipt(String orderId) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).confirmReceipt(orderId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // confirmResult is reached only after the code check above has passed, so
                        // it always receives 200 from this path.
                        mView.confirmResult(result.getCode(), result.getMsg() + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
