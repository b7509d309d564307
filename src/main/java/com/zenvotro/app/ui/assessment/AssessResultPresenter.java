/*
 * Sends the sell-or-buy request for the valuation screen and reports back to its view. The loading
 * indicator is shown first, and both the success and error callbacks hide it. Only a reply with
 * code 200 reaches getResult; any other code, or any thrown error, goes to showFailed. The
 * subscription is bound to the view's lifecycle, so the callbacks are tied to that view.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AssessResultPresenter extends BasePresenter<AssessResultContract.View> implements AssessResultContract.Presenter {
    @Override
    public void sellOrBuy(int orders_id, int sale_automobile) {
        mView.showLoading();
        // Builds the ApiService through create2 and issues the request with the order id and the
        // sale flag.
        RetrofitManager.create2(ApiService.class)
                .sellOrBuy(orders_id, sale_automobile)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult result) throws Exception {
                                   mView.hideLoading();
                                   // A non-200 code stops here, so the view's getResult only ever
                                   // receives 200 from this presenter.
                                   if (result.getCode() != 200) {
                                       // Appending "" turns a null message into the text "null"
                                       // rather than passing null.
                                       mView.showFailed(result.getMsg() + "");
                                       return;
                                   }
                                   mView.getResult(result.getCode(), result.getMsg() + "");
                               }
                           }

                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                mView.hideLoading();
                                // Network and parsing failures all show one fixed retry message;
                                // the throwable itself is not shown.
                                mView.showFailed("网络出错，请稍后重试!");
                            }
                        });

    }
}
