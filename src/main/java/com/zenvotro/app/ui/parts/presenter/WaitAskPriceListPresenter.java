/*
 * Loads the wait-ask-price list and deletes single entries for its view. Both requests show
 * loading first and resolve through two consumers. A 200 code passes on data or a done signal, any
 * other code shows the server message, and a thrown error shows fixed network-error text. The list
 * request is sent with lc_part_name alone; lc_plan is echoed back to the view, and page and
 * pagesize are not sent.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WaitAskPriceListPresenter extends BasePresenter<WaitAskPriceListContract.View> implements WaitAskPriceListContract.Presenter {
    /**
     * lc_plan is captured by the success consumer and returned unchanged. Only lc_part_name goes
     * to the server, so two calls that differ only in page or pagesize send identical requests.
     */
    @Override
    public void getWaitAskPriceList(int lc_plan, String lc_part_name, int page, int pagesize) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .getWaitAskPriceList(lc_part_name)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetWaitAskPriceListBean>>>() {
                    @Override
                    public void accept(BaseResult<List<GetWaitAskPriceListBean>> data) {
                        // The consumers check mView for null before each call, but showLoading and
                        // bindToLife above use it unchecked. The view must therefore be attached
                        // when this method is called.
                        if (mView != null) {
                            mView.hideLoading();
                        }
                        if (data.getCode() != 200) {
                            if (mView != null) {
                                mView.showFailed("" + data.getMsg());
                            }
                            return;
                        }
                        if (mView != null) {
                            mView.getWaitAskPriceListResult(lc_plan, data.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.hideLoading();
                            mView.showFailed("网络出错，请稍后重试!");
                        }
                    }
                });


    }

    @Override
    public void delWaitAskPrice(String lc_id) {
        // Unlike the list consumers, these use mView without a null check. On success the view
        // gets a bare callback and is not told which lc_id was removed.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .delWaitAskPrice(lc_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult data) {
                        mView.hideLoading();
                        if (data.getCode() != 200) {
                            mView.showFailed("" + data.getMsg());
                            return;
                        }
                        mView.delWaitAskPriceResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });


    }
}
