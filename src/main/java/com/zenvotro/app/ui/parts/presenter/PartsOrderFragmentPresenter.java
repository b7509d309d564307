/*
 * Fetches an order count and passes the GetOrderCountBean to the view. Unlike the other presenters
 * here, it shows no loading indicator and does not compose bindToLife.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetOrderCountBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PartsOrderFragmentPresenter extends BasePresenter<PartsOrderFragmentContract.View> implements PartsOrderFragmentContract.Presenter {

    @Override
    public void getOrderCount() {
        RetrofitManager.create2(ApiService.class).getOrderCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResult<GetOrderCountBean>>() {
                    @Override
                    public void accept(final BaseResult<GetOrderCountBean> result) {
                        // Both callbacks check mView first, so a result that arrives while no view
                        // is set is dropped instead of causing a NullPointerException.
                        if (mView == null) return;
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // Only code 200 forwards the data. Any other code passes the server
                            // message to showFailed, where a null message shows as "null".
                            mView.getOrderCountResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView == null) return;
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
