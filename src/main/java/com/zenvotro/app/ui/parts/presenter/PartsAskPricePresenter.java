/*
 * Fetches the ask-price order count and passes it to the view. It shows no loading indicator and
 * does not compose bindToLife. Instead, every view call in both consumers checks that mView is not
 * null first, so a reply arriving after the view is gone is dropped quietly.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PartsAskPricePresenter extends BasePresenter<PartsAskPriceContract.View> implements PartsAskPriceContract.Presenter {
    @Override
    public void getAskPriceOrderListCount() {
        // Uses create2 with only the schedulers applied. The subscription is not tied to the view,
        // so both consumers can still run after detachment.
        RetrofitManager.create2(ApiService.class)
                .getAskPriceOrderListCount()
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResult<GetAskPriceOrderListCountBean>>() {
                    @Override
                    public void accept(BaseResult<GetAskPriceOrderListCountBean> getAskPriceOrderListCountBeanBase) throws Exception {
                        if (getAskPriceOrderListCountBeanBase.getCode()!=200){
                            if (mView!=null){
                                mView.showFailed(getAskPriceOrderListCountBeanBase.getMsg()+"");
                            }
                            return;
                        }
                        // The null check is repeated on the success path because the view can be
                        // detached between the request and either reply.
                        if (mView!=null){
                            mView.getAskPriceOrderListCountResult(getAskPriceOrderListCountBeanBase.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error with no view attached is swallowed entirely, with nothing
                        // logged.
                        if (mView!=null){
                            mView.showFailed("网络出错，请稍后重试!");
                        }
                    }
                });
    }
}
