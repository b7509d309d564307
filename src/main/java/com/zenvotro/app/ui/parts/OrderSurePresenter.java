/*
 * Runs the confirmation screen's three server calls: the default shipping address, order creation
 * from an address id plus @-joined goods ids, and the goods list for an inquiry. Each follows one
 * pattern: show loading, call the ApiService endpoint, and on completion hide loading before
 * reporting. A code of 200 delivers the body, possibly null, to the view callback. Any other code,
 * or an exception, goes to showFailed.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddressInfoBean;
import com.zenvotro.app.bean.CreateOrderBean;
import com.zenvotro.app.bean.ShoppingCartBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderSurePresenter extends BasePresenter<OrderSureContract.View> implements OrderSureContract.Presenter {


    @Override
    public void getAddress() {
        mView.showLoading();
        // The endpoint is called with the fixed argument "def". The view treats a null body as
        // having no address.
        RetrofitManager.create2(ApiService.class).getShippAddress("def")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<AddressInfoBean>>() {
                    @Override
                    public void accept(BaseResult<AddressInfoBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.getAddressResult(result.getData());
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
    public void addOrder(String addressId, String goodsIds) {
        mView.showLoading();
        // goodsIds is forwarded unchanged, so the @ separators built by the activity reach the
        // server as they are.
        RetrofitManager.create2(ApiService.class).addMyOrder(addressId, goodsIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<CreateOrderBean>>() {
                    @Override
                    public void accept(BaseResult<CreateOrderBean> result) {
                        mView.hideLoading();
                        // A non-200 code leaves the view without a result callback. showFailed
                        // gets the server message, with null rendered as the text "null".
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.getAddOrderResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        // Errors from the request end here. The Throwable is not reported; only a
                        // fixed network-error message is shown.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getGoodsInfos(String inquiryId) {
        mView.showLoading();
        // The returned list goes to getGoodsInfosResult, which in the activity replaces the items
        // only when the list is non-empty.
        RetrofitManager.create2(ApiService.class).confirmOrderGetProduct(inquiryId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<ShoppingCartBean>>>() {
                    @Override
                    public void accept(BaseResult<List<ShoppingCartBean>> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.getGoodsInfosResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
