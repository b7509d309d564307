/*
 * Loads individual certification data and saves the brands someone is good at, with one request
 * per method. Each method shows loading, sends through ApiService, applies the shared schedulers
 * and the view's bindToLife, and then hides loading in whichever consumer runs. Only code 200
 * reaches the success callback. Other codes show the server message, and thrown errors are logged
 * and shown as a fixed network-error text.
 */
package com.zenvotro.app.ui.register.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class SelectCarBrandPresenter extends BasePresenter<SelectCarBrandContract.View> implements SelectCarBrandContract.Presenter {
    @Override
    public void getIndividualCertificationMsg() {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .getIndividualCertificationMsg()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetIndividualCertificationMsgBean>>() {
                    @Override
                    public void accept(BaseResult<GetIndividualCertificationMsgBean> result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // The bean is forwarded as returned, so a 200 reply without data reaches
                        // the view as null.
                        mView.getIndividualCertificationMsgResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // Only the exception message is logged, not its stack trace.
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * brands is sent as one string exactly as given, so any joining of several brands is up to the
     * caller.
     */
    @Override
    public void checkGoodAtBrands(String brands) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .checkGoodAtBrands(brands)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // Success carries no data, so the view only learns that the save was
                        // accepted.
                        mView.checkGoodAtBrandsResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
