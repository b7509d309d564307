/*
 * Fetches the parts list for an order's after-sale request and hands the parsed bean to the view.
 * The call uses RetrofitManager.create3, RxSchedulers and the view lifecycle binding, and hides
 * loading on every outcome.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ChooseAccessoriesAfterSaleBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AfterSaleChoosePartsPresenter extends BasePresenter<AfterSaleChoosePartsContract.View> implements AfterSaleChoosePartsContract.Presenter {
    @Override
    public void chooseAccessoriesAfterSale(String orderId, String keyword) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .chooseAccessoriesAfterSale(orderId, keyword)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<ChooseAccessoriesAfterSaleBean>>() {
                    @Override
                    public void accept(BaseResult<ChooseAccessoriesAfterSaleBean> result) throws Exception {
                        mView.hideLoading();
                        // Only a body code of 200 passes getData() on to the view, unchecked;
                        // other codes show the server message, and a thrown error shows a fixed
                        // network-error message.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.chooseAccessoriesAfterSaleSuc(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
