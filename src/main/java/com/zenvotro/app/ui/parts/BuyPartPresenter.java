/*
 * Requests purchase pricing for a part and reports back to the view. A loading indicator is shown
 * before the request and hidden on both success and error. The result either goes to
 * getPriceResult or becomes a failure message.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.PurchaseBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class BuyPartPresenter extends BasePresenter<BuyPartContract.View> implements BuyPartContract.Presenter {

    @Override
    public void addPrice(String vin, String car_model_name, String parts_identifier, String parts_name, String page, String brandId) {
        mView.showLoading();
        // Responses are delivered on the schedulers from RxSchedulers, and bindToLife comes from
        // the view, so the subscription's lifetime follows the view.
        RetrofitManager.create2(ApiService.class)
                .purchase(vin, car_model_name, parts_identifier, parts_name, page, brandId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<PurchaseBean>>() {
                    @Override
                    public void accept(BaseResult<PurchaseBean> result) throws Exception {
                        mView.hideLoading();
                        // Any code other than 200 counts as a failure. Concatenating with "" turns
                        // a null message into the text "null".
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getPriceResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        // Every transport or parsing error shows the same fixed message, without
                        // any detail from the throwable.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
