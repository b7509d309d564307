/*
 * Loads the receiving-address list from the network service and reports it to the view. The
 * request runs on the schedulers from RxSchedulers and is tied to the view's lifecycle through
 * bindToLife. The loading indicator shown before the call is hidden on both the success path and
 * the error path.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddressInfoBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ReceiveGoodsPresenter extends BasePresenter<ReceiveGoodsContract.View> implements ReceiveGoodsContract.Presenter {

    /**
     * 收货地址列表
     */
    @Override
    public void getAddressList() {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getShippAddress()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<AddressInfoBean>>>() {
                    @Override
                    public void accept(BaseResult<List<AddressInfoBean>> listBaseResult) throws Exception {
                        mView.hideLoading();
                        // Only code 200 delivers data, which may itself be null or empty; the
                        // activity handles both cases. Any other code shows the server message,
                        // turned into a string even when it is null.
                        if (listBaseResult.getCode() == 200) {
                            mView.getAddressResult(listBaseResult.getData());
                        } else {
                            mView.showFailed("" + listBaseResult.getMsg());
                        }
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
