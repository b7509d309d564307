/*
 * Creates merchant payment orders of three kinds: plain recharge, discount recharge and project
 * order. Every method follows the same path. It shows loading, sends the request with the view's
 * lifecycle binding composed in, and then hides loading when the reply or error arrives. Code 200
 * passes the data to getOrderResult, any other code shows the server message, and a thrown error
 * is logged and replaced with a generic message. Only projectOpen builds its service through
 * create4; the other two use create6.
 */
package com.zenvotro.app.ui.mine.pwallet;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BusinessRechargeBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
    /**
     * The amount, pay type and remark go to getRecharge unchanged; no validation happens in this
     * presenter.
     */
    @Override
    public void orderRecharge(float money, String payType, String remark) {
        // Paired with the hideLoading calls in both callbacks so the indicator never stays up
        // after a reply or an error.
        mView.showLoading();
        RetrofitManager
                .create6(ApiService.class)
                .getRecharge(money, payType, remark)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<BusinessRechargeBean>>() {
                    @Override
                    public void accept(BaseResult<BusinessRechargeBean> response) {
                        mView.hideLoading();
                        // Only code 200 reaches getOrderResult; any other code shows the server's
                        // message, or "null" when none is sent.
                        if (response.getCode() != 200) {
                            mView.showFailed(response.getMsg() + "");
                            return;
                        }
                        mView.getOrderResult(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Covers network and parsing failures; the detailed message only goes to
                        // the log.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * Discount recharge; the discount, amount and pay type strings are forwarded untouched, and
     * the reply goes to the same getOrderResult callback as a plain recharge.
     */
    @Override
    public void discountRecharge(String oilDiscount, String money, String payType) {
        mView.showLoading();
        RetrofitManager
                .create6(ApiService.class)
                .getDiscountRecharge(oilDiscount, money, payType)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<BusinessRechargeBean>>() {
                    @Override
                    public void accept(BaseResult<BusinessRechargeBean> response) {
                        mView.hideLoading();
                        if (response.getCode() != 200) {
                            mView.showFailed(response.getMsg() + "");
                            return;
                        }
                        mView.getOrderResult(response.getData());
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

    /**
     * Project order; apart from the service factory, the flow and error handling match the other
     * two methods.
     */
    @Override
    public void projectOpen(String rpid, String money, String payType) {
        mView.showLoading();
        // Built with create4 rather than create6, so this request goes through a different
        // RetrofitManager factory than the recharge calls.
        RetrofitManager
                .create4(ApiService.class)
                .getProjectOpen(rpid, money, payType)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<BusinessRechargeBean>>() {
                    @Override
                    public void accept(BaseResult<BusinessRechargeBean> response) {
                        mView.hideLoading();
                        if (response.getCode() != 200) {
                            mView.showFailed(response.getMsg() + "");
                            return;
                        }
                        mView.getOrderResult(response.getData());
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

}
