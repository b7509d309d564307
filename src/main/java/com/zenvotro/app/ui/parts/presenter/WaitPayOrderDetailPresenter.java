/*
 * Loads one parts order's detail and deletes that order for its view. Both methods follow the same
 * pattern: show loading, send one request bound to the view's lifecycle, and hide loading on any
 * outcome. Each then reports the server message, fixed network-error text, or the result. A 200
 * code is the only success.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class WaitPayOrderDetailPresenter extends BasePresenter<WaitPayOrderDetailContract.View> implements WaitPayOrderDetailContract.Presenter {
    /**
     * Deletion goes through create2, while the detail fetch below uses create4. On success the
     * view only gets a bare callback.
     */
    @Override
    public void delPartsOrder(String lc_id) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .delPartsOrder(lc_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult data) {
                        mView.hideLoading();
                        // showFailed receives the msg joined to an empty string, so a null msg
                        // yields the text "null" instead of an exception.
                        if (data.getCode() != 200) {
                            mView.showFailed("" + data.getMsg());
                            return;
                        }
                        mView.delPartsOrderResult();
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
     * The detail is passed on as returned, with no caching, so each call sends a new request.
     */
    @Override
    public void getPartsOrderDetail(String lc_id) {
        mView.showLoading();
        RetrofitManager.create4(ApiService.class)
                .getPartsOrderDetail(lc_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetPartsOrderDetailBean>>() {
                    @Override
                    public void accept(BaseResult<GetPartsOrderDetailBean> data) {
                        mView.hideLoading();
                        if (data.getCode() != 200) {
                            mView.showFailed("" + data.getMsg());
                            return;
                        }
                        mView.getPartsOrderDetailResult(data.getData());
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
