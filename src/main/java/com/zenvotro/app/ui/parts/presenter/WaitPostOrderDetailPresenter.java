/*
 * Loads one parts order's detail with a single network request and reports the outcome through the
 * view's callbacks. getPartsOrderDetail shows loading, builds the request via create4, and passes
 * it through applySchedulers and the view's bindToLife transformer. Both the success and error
 * consumers hide loading first, then report either the data or a failure message.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

/**
 * File: 待发货订单详情
 */
public class WaitPostOrderDetailPresenter extends BasePresenter<WaitPostOrderDetailContract.View> implements WaitPostOrderDetailContract.Presenter {

    @Override
    public void getPartsOrderDetail(String orderId) {
        mView.showLoading();
        RetrofitManager.create4(ApiService.class).getPartsOrderDetail(orderId)
                .compose(RxSchedulers.<BaseResult<GetPartsOrderDetailBean>>applySchedulers())
                .compose(mView.<BaseResult<GetPartsOrderDetailBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<GetPartsOrderDetailBean>>() {
                    @Override
                    public void accept(BaseResult<GetPartsOrderDetailBean> baseResult) {
                        mView.hideLoading();
                        // Only code 200 counts as success; any other code, such as 500, shows the
                        // server message and skips the result callback.
                        if (baseResult.getCode() != 200) {
                            // Concatenating with an empty string turns a null message into the
                            // text "null" instead of throwing.
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        mView.getPartsOrderDetailResult(baseResult.getData());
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
