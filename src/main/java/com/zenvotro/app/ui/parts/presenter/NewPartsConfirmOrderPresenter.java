/*
 * Turns confirm-order requests from the view into network calls and sends each reply back to the
 * view. Each call builds the API through RetrofitManager, applies RxSchedulers.applySchedulers,
 * composes with the view's bindToLife, and subscribes with a success consumer and an error
 * consumer. A reply whose code is not 200 goes to showFailed with its message. A thrown error
 * shows a fixed network-error message instead. The only shared state is the inherited mView, so a
 * view must be attached before any method here is called.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.ConfirmOrderBean;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class NewPartsConfirmOrderPresenter extends BasePresenter<NewPartsConfirmOrderContract.View> implements NewPartsConfirmOrderContract.Presenter {


    @Override
    public void getShipAddress() {
        // Fetches the shipping address with the flag true and shows no loading indicator, so
        // neither consumer needs to hide one.
        RetrofitManager.create2(ApiService.class)
                .getShipAddress(true)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<GetShipAddressBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<GetShipAddressBean>>() {
                    @Override
                    public void accept(BaseResult<GetShipAddressBean> getShipAddressBeanBaseResult) throws Exception {
                        if (getShipAddressBeanBaseResult.getCode()!=200){
                            // Appending an empty string turns a null message into the text "null",
                            // so showFailed never receives null.
                            mView.showFailed(getShipAddressBeanBaseResult.getMsg()+"");
                            return;
                        }
                        // Only reached when the code is exactly 200; the data object is handed to
                        // the view as the server returned it.
                        mView.getShipAddressResult(getShipAddressBeanBaseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure in the request chain, such as a lost connection or a parse
                        // error, ends here with the same fixed message, whatever the cause.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getConfirmOrderAccessories(String goodsId, String goodsCount) {
    }

    @Override
    public void addPartsShopCart(String poOrderId, String pqId) {
        // The loading indicator is shown before the request and must be hidden in both consumers,
        // or it would stay up after the reply.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .addPartsShopCart(poOrderId,pqId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<AddPartsShopCartBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<AddPartsShopCartBean>>() {
                    @Override
                    public void accept(BaseResult<AddPartsShopCartBean> addPartsShopCartBeanBase) throws Exception {
                        // hideLoading runs before the code check, so the indicator clears on both
                        // the failure and the success branches.
                        mView.hideLoading();
                        if (addPartsShopCartBeanBase.getCode()!=200){
                            mView.showFailed(addPartsShopCartBeanBase.getMsg()+"");
                            return;
                        }
                        mView.addPartsShopCartResult(addPartsShopCartBeanBase.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void changeGoodsCount(String goodsId, String numberStr) {
        mView.showLoading();
        // The reply carries no typed data, so a 200 reply is reported through
        // changeGoodsCountResult with no argument.
        RetrofitManager.create2(ApiService.class)
                .changeShopCartGoodsCount(goodsId,numberStr)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        mView.hideLoading();
                        if (baseResult.getCode()!=200){
                            mView.showFailed(baseResult.getMsg()+"");
                            return;
                        }
                        mView.changeGoodsCountResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void confirmOrder(String requestData, String saId, String ruId, String ruPrice) {
        mView.showLoading();
        // This call alone in the class builds its API through create4 rather than create2. The
        // four strings reach confirmOrder in the order they arrive.
        RetrofitManager.create4(ApiService.class)
                .confirmOrder(requestData,saId,ruId,ruPrice)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<ConfirmOrderBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<ConfirmOrderBean>>() {
                    @Override
                    public void accept(BaseResult<ConfirmOrderBean> confirmOrderBeanBaseResult) throws Exception {
                        mView.hideLoading();
                        if (confirmOrderBeanBaseResult.getCode()!=200){
                            mView.showFailed(confirmOrderBeanBaseResult.getMsg()+"");
                            return;
                        }
                        // The ConfirmOrderBean from a 200 reply goes to confirmOrderResult. A
                        // failed submission reaches the view only through showFailed.
                        mView.confirmOrderResult(confirmOrderBeanBaseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
