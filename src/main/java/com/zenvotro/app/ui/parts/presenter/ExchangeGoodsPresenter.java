/*
 * Loads after-sales reasons and submits after-sales applications through RetrofitManager.create2,
 * reporting to an ExchangeGoodsContract view. Both requests show the loading indicator first and
 * hide it in whichever callback fires. They then pass a code-200 result to the matching view
 * callback, or the server message or a fixed network message to showFailed.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetAfterSaleReasonBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ExchangeGoodsPresenter extends BasePresenter<ExchangeGoodsContract.View> implements ExchangeGoodsContract.Presenter {

    /**
     * Requests the reasons for applyType and hands the response's data list straight to
     * getAfterSaleReasonResult. The list is passed unchecked, so the view must cope with whatever
     * the data field holds, including an empty list.
     */
    @Override
    public void getAfterSaleReason(String applyType) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getAfterSaleReason(applyType)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetAfterSaleReasonBean>>>() {
                               @Override
                               public void accept(BaseResult<List<GetAfterSaleReasonBean>> baseResult) {
                                   // Hiding first means the indicator closes on both the success
                                   // and the rejection branch.
                                   mView.hideLoading();
                                   if (baseResult.getCode() != 200) {
                                       // A non-200 code shows the server's message. If that
                                       // message is null, appending "" turns it into the text
                                       // "null".
                                       mView.showFailed(baseResult.getMsg() + "");
                                   } else {
                                       mView.getAfterSaleReasonResult(baseResult.getData());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Network or parsing failures skip the result consumer
                                   // entirely, so the indicator is closed here before the fixed
                                   // message is shown.
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");

                               }
                           }
                );
    }

    /**
     * Every value, including the refund money and picture, travels as a String.
     */
    @Override
    public void applyAfterSales(String orderId, String afterType, String afterReason, String remark, String refundMoney, String numberApp, String picture) {
        // The seven Strings are forwarded to applyAfterSales in parameter order. Since all share
        // one type, a swapped pair still compiles but sends the wrong fields.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).applyAfterSales(orderId, afterType, afterReason,
                remark, refundMoney, numberApp, picture)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) {
                                   // The indicator is closed before the code is checked, so it
                                   // never stays open after a reply.
                                   mView.hideLoading();
                                   if (baseResult.getCode() != 200) {
                                       mView.showFailed(baseResult.getMsg() + "");
                                   } else {
                                       // Success carries no data; the view only learns that the
                                       // application was accepted.
                                       mView.applyAfterSalesResult();
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // The throwable is discarded, and the view sees only the fixed
                                   // network message.
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");

                               }
                           }
                );
    }
}
