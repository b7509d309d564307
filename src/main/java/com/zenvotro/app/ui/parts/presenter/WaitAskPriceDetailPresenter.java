/*
 * Fetches one wait-ask-price detail by aid and passes it to the view. Loading is shown before the
 * request and hidden first in both consumers, so it clears whatever the outcome. A code other than
 * 200 shows the server message, and a thrown error shows fixed network-error text. Only a 200
 * reply reaches getWaitAskPriceDetailResult.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetWaitAskPriceDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class WaitAskPriceDetailPresenter extends BasePresenter<WaitAskPriceDetailContract.View> implements WaitAskPriceDetailContract.Presenter {

    @Override
    public void getWaitAskPriceDetail(String aid) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .getWaitAskPriceDetail(aid)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetWaitAskPriceDetailBean>>() {
                    @Override
                    public void accept(BaseResult<GetWaitAskPriceDetailBean> data) {
                        mView.hideLoading();
                        // Only code 200 counts as success. The message is joined to an empty
                        // string, so a null msg shows as "null".
                        if (data.getCode() != 200) {
                            mView.showFailed("" + data.getMsg());
                            return;
                        }
                        mView.getWaitAskPriceDetailResult(data.getData());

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
