/*
 * Runs the two bond detail requests for a NewBondDetailContract view. MarginDetail uses the
 * create9 client and returns a typed MarginDetailBean; backCashDeposit uses the create client and
 * returns only a message. Both show loading first, run on the shared schedulers bound to the
 * view's lifecycle, and hide loading on every outcome before the view is told.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.MarginDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class NewBondDetailPresenter extends BasePresenter<NewBondDetailContract.View> implements NewBondDetailContract.Presenter {

    @Override
    public void MarginDetail() {
        mView.showLoading();
        // Margin details come from the create9 client, while backCashDeposit below uses create.
        RetrofitManager.create9(ApiService.class)
                .MarginDetail()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<MarginDetailBean>>() {
                    @Override
                    public void accept(BaseResult<MarginDetailBean> bean) {
                        mView.hideLoading();
                        // Only code 200 is success; otherwise the server message is shown, with
                        // null turned into "null".
                        if (bean.getCode() != 200) {
                            mView.showFailed(bean.getMsg() + "");
                            return;
                        }
                        // getData may still be null on a 200 reply; it is passed to the view as
                        // is.
                        mView.MarginDetailResult(bean.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void backCashDeposit() {
        mView.showLoading();
        // The withdrawal request carries no arguments from here.
        RetrofitManager.create(ApiService.class)
                .backCashDeposit()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        // Same success rule as MarginDetail: only code 200 goes on to the result
                        // callback.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed(baseResult.getMsg() + "");
                            return;
                        }
                        // Unlike the failure branch, the message is passed on, not concatenated.
                        // A null message therefore reaches the view as null, not "null".
                        mView.backCashDepositResult(baseResult.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The throwable's text is only logged; the view shows the fixed network
                        // message after loading is hidden.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
