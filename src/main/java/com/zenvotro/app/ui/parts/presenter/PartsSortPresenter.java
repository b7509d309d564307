/*
 * Drives the parts search and the add-to-wait-ask-price actions for its view. Each method shows
 * loading, sends one request through ApiService, and handles the reply in two consumers. Both
 * consumers hide loading first. A reply counts as success only when its code is 200. Any other
 * code shows the server message, and a thrown error shows fixed network-error text. Both chains
 * are tied to the view's lifecycle through bindToLife, and every result reaches the view through
 * the inherited mView.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.FindPartsBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PartsSortPresenter extends BasePresenter<PartsSortView.View> implements PartsSortView.Presenter {

    /**
     * The search is built through create3, while addWaitAskPrice uses create2. Only a 200 reply
     * reaches findPartsSuc, and it carries just the returned data, not the vin or parts name that
     * produced it.
     */
    @Override
    public void findParts(String vin, String partsName, int epcId, String token, String param, long accessTime) {
        mView.showLoading();
        // accessTime goes into the request as given. The view gets only the returned data, not
        // the time.
        RetrofitManager.create3(ApiService.class).findParts(vin, partsName, epcId, token, param, accessTime)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<FindPartsBean>>() {
                    @Override
                    public void accept(BaseResult<FindPartsBean> listBaseResult) {
                        mView.hideLoading();
                        // hideLoading runs before the code check so loading clears on every path.
                        // The message is joined to an empty string, so a null msg shows as the
                        // text "null" instead of throwing.
                        if (listBaseResult.getCode() != 200) {
                            mView.showFailed("" + listBaseResult.getMsg());
                            return;
                        }

                        mView.findPartsSuc(listBaseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * requestTime is not part of the request. It is returned to the view on success, together with
     * projectName and oe.
     */
    @Override
    public void addWaitAskPrice(long requestTime, String projectName, String price, String icon, String oe, String vinCode, String carModelName, String cityName, String projectNumber, String poLocation, String appBrands) {
        mView.showLoading();

        // The service call receives poLocation before projectNumber, which is the reverse of this
        // method's own parameter order, and two trailing nulls.
        RetrofitManager.create2(ApiService.class)
                .addWaitAskPrice(projectName, price, icon, oe, vinCode, carModelName, cityName, poLocation, projectNumber, appBrands,null,null)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<AddWaitAskPriceBean>>() {
                    @Override
                    public void accept(BaseResult<AddWaitAskPriceBean> getBalanceBeanBaseResult) {
                        mView.hideLoading();
                        // On a non-200 code the view gets showFailed and then
                        // addWaitAskPriceResultFail. The error consumer below makes the same two
                        // calls, so both failure paths end in the same callback.
                        if (getBalanceBeanBaseResult.getCode() != 200) {
                            mView.showFailed("" + getBalanceBeanBaseResult.getMsg());
                            mView.addWaitAskPriceResultFail();
                            return;
                        }
                        mView.addWaitAskPriceResult(requestTime, getBalanceBeanBaseResult.getData(), projectName, oe);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                        mView.addWaitAskPriceResultFail();
                    }
                });
    }
}
