/*
 * Loads the shipping address list through RetrofitManager.create2 and reports to a
 * MyAddressListContract view. The loading indicator is shown before the call and hidden in either
 * callback. Then the data list of a code-200 reply goes to getShipAddressResult, and any other
 * outcome goes to showFailed.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetShipAddressBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyAddressListPresenter extends BasePresenter<MyAddressListContract.View> implements MyAddressListContract.Presenter {

    /**
     * Calls getShipAddress2 with no arguments. The list of a successful reply is passed to the
     * view as received, so an empty address book reaches the view as whatever the server sent.
     */
    @Override
    public void getShipAddress() {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getShipAddress2()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetShipAddressBean>>>() {
                               @Override
                               public void accept(BaseResult<List<GetShipAddressBean>> baseResult) {
                                   // The indicator closes before the branch, so it is dismissed on
                                   // rejection as well as on success.
                                   mView.hideLoading();
                                   if (baseResult.getCode() != 200) {
                                       mView.showFailed(baseResult.getMsg() + "");
                                   } else {
                                       mView.getShipAddressResult(baseResult.getData());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");

                               }
                           }
                );
    }
}
