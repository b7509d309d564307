/*
 * Loads wallet account info for a GiftContract view. queryMoney shows a loading indicator and runs
 * the request on the shared schedulers, bound to the view's lifecycle. Each outcome hides the
 * indicator, then either passes the data on or shows a failure.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class GiftPresenter extends BasePresenter<GiftContract.View> implements GiftContract.Presenter {


    @Override
    public void queryMoney() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .queryMoney()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<PocketMoneyBean>>() {
                    @Override
                    public void accept(BaseResult<PocketMoneyBean> baseResult) {
                        mView.hideLoading();
                        // Only code 200 counts as success; any other code shows the server
                        // message, where + "" turns a null message into "null".
                        if (baseResult.getCode() != 200) {
                            mView.showFailed(baseResult.getMsg() + "");
                            return;
                        }
                        mView.queryMoneyResult(baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The throwable's text is only logged; the user sees a fixed retry
                        // message.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
