/*
 * Runs the cart network calls on behalf of the view. Each method shows loading, calls the
 * ApiService built by RetrofitManager.create2, applies the shared schedulers and the view's
 * bindToLife transformer, and hides loading in both the success and the error consumer. A response
 * code other than 200 goes to showFailed with the server message, and a thrown error shows a fixed
 * network-error text; only code 200 reaches the matching view callback. mView must be attached
 * before any of these methods runs, since each one calls it at once.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ShoppingCartBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View> implements ShoppingCartContract.Presenter {

    @Override
    public void getShoppingCartList() {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .getCart()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<ShoppingCartBean>>>() {
                    @Override
                    public void accept(BaseResult<List<ShoppingCartBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            // Appending an empty string turns a null message into the text "null"
                            // rather than passing null on.
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // The data list is handed to the view as received.
                        mView.getListResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void updateCount(String id, String project_number) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .updateCart(id, project_number)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // Only code 200 reaches this line, so the view always receives 200 here.
                        mView.getUpdateResult(result.getCode());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void delOrder(String id) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .delCart(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // On success the view gets the server's message, not any data.
                        mView.getDelResult(result.getMsg() + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void createOrder() {

    }
}
