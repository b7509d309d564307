/*
 * Loads pages of ask-price orders and deletes failed ones, passing results to the view in mView.
 * getAskPriceOrderList forwards status, page and pageSize to the API and hands the caller's
 * requestType back with the list, so one view callback can serve several kinds of request. Its
 * callbacks check mView for null before every view call, while delAskPriceFailOrder's callbacks
 * call mView directly. Both methods call showLoading before the request, so a view must be
 * attached when either is called.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import java.util.List;

public class AskPriceOrderListPresenter extends BasePresenter<AskPriceOrderListContract.View> implements AskPriceOrderListContract.Presenter {

    @Override
    public void getAskPriceOrderList(final int requestType, String status, int page, int pageSize) {
        mView.showLoading();
        // requestType is not sent to the server. It is kept in the final parameter captured by the
        // callback below. For example, requestType 2, page 3 and pageSize 10 asks for page 3 of 10
        // rows and reports getAskPriceOrderListResult(2, list).
        RetrofitManager.create2(ApiService.class).getAskPriceOrderList(status, page, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<List<GetAskPriceOrderListBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetAskPriceOrderListBean>>>() {
                    @Override
                    public void accept(@NonNull BaseResult<List<GetAskPriceOrderListBean>> bean) throws Exception {
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        // A non-200 code returns before the list callback, so the view gets either
                        // the server message or the list, never both.
                        if (bean.getCode() != 200) {
                            if (mView != null) {
                                mView.showFailed(bean.getMsg() + "");
                            }
                            return;
                        }
                        if (mView != null) {
                            mView.getAskPriceOrderListResult(requestType, bean.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        // Both view calls share one null check, so with no view attached nothing
                        // is shown.
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showFailed("网络出错，请稍后重试!");
                        }
                    }
                });
    }

    @Override
    public void delAskPriceFailOrder(String askId) {
        mView.showLoading();
        // The reply is read as a raw BaseResult with no payload type. Only its code and message
        // are used, and success is reported through a no-argument callback.
        RetrofitManager.create2(ApiService.class).delAskPriceFailOrder(askId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(@NonNull BaseResult bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        mView.delAskPriceFailOrderResult();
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
