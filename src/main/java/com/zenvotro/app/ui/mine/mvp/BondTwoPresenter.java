/*
 * Loads one-time shop deposit options and submits a chosen project class for the second deposit
 * screen. Each method shows loading, sends its request through the scheduler and lifecycle
 * transformers, and hides loading in both consumers. A response code of 200 means success; any
 * other code shows the server message. Thrown errors are logged and replaced by a fixed
 * network-error message. No state is kept between the two calls, so the view decides their order.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OneTimeShopBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BondTwoPresenter extends BasePresenter<BondTwoContract.View> implements BondTwoContract.Presenter {

    @Override
    public void oneTimeShopDeposit() {
        mView.showLoading();
        // The category passed to the server is fixed, so this method always asks for the same
        // deposit type.
        RetrofitManager.create(ApiService.class)
                .oneTimeShopDeposit("One_Time_Shop")
                .compose(RxSchedulers.<BaseResult<List<OneTimeShopBean>>>applySchedulers())
                .compose(mView.<BaseResult<List<OneTimeShopBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<OneTimeShopBean>>>() {
                    @Override
                    public void accept(BaseResult<List<OneTimeShopBean>> baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // The list is handed to the view as received; a null or empty list is the
                        // view's concern.
                        mView.oneTimeShopDepositResult(baseResult.getData());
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
    public void selectProject(String shopClass) {
        // The shop class chosen by the user is forwarded unchanged to the select-project request.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .selectProject(shopClass)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // Success is reported with the response message, not the data, matching
                        // the deposit refund and address save.
                        mView.selectProjectResult(baseResult.getMsg());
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
