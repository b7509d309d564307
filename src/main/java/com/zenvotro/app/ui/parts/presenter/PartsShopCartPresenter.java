/*
 * Drives the parts shopping cart list: loading the list, deleting entries and changing an entry's
 * quantity. Each is one ApiService request from RetrofitManager.create2, and its result goes to a
 * matching view callback. Only code 200 counts as success; other codes pass the server's message
 * to showFailed, and thrown errors give a fixed network-error message.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsShopCartBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Keeps no fields. mView must be attached before any call, since it is used without a null check.
 */
public class PartsShopCartPresenter extends BasePresenter<PartsShopCartContract.View> implements PartsShopCartContract.Presenter {

    @Override
    public void getShoppingCartList() {
        mView.showLoading();
        // The literal "list" is passed to getPartsShopCart as given. Loading is shown before the
        // request and hidden in both callbacks.
        RetrofitManager.create2(ApiService.class).getPartsShopCart("list")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetPartsShopCartBean>>>() {
                    @Override
                    public void accept(final BaseResult<List<GetPartsShopCartBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.getShoppingCartListResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void delPartsShopCart(String shopCartIds) {
        mView.showLoading();
        // shopCartIds goes out as one string. Success carries no data, so the view receives no
        // updated list here.
        RetrofitManager.create2(ApiService.class).delPartsShopCart(shopCartIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(final BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.delPartsShopCartResult();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void changeShopCartGoodsCount(String shopCartId, String GoodsNum) {
        // Unlike the other two methods, this one never shows a loading indicator, so neither
        // callback calls hideLoading.
        RetrofitManager.create2(ApiService.class).changeShopCartGoodsCount(shopCartId, GoodsNum)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(final BaseResult result) {
                        if (result.getCode() != 200) {
                            // A non-200 code only reports the server message.
                            // changeShopCartGoodsCountResult is called only on code 200.
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.changeShopCartGoodsCountResult();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
