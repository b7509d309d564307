/*
 * Loads one shopping cart entry's details by cartId and hands the GetPartsShopCartDetailBean to
 * the view. Loading is shown before the request and hidden in both callbacks.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsShopCartDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PartsShopCartDetailPresenter extends BasePresenter<PartsShopCartDetailContract.View> implements PartsShopCartDetailContract.Presenter {
    @Override
    public void getPartsShopCartDetail(String cartId) {
        mView.showLoading();
        // Built the same way as the other presenters here: a create2 service, then the scheduler
        // transformer, then bindToLife.
        RetrofitManager.create2(ApiService.class).getPartsShopCartDetail(cartId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetPartsShopCartDetailBean>>() {
                    @Override
                    public void accept(final BaseResult<GetPartsShopCartDetailBean> data) {
                        mView.hideLoading();
                        if (data.getCode() != 200) {
                            // Appending an empty string has the same effect as the prefix form
                            // used elsewhere, so a null message shows as "null".
                            mView.showFailed(data.getMsg() + "");
                        } else {
                            mView.getPartsShopCartDetailResult(data.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        // Thrown errors get the fixed network-error text, so the view never
                        // receives the throwable.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
