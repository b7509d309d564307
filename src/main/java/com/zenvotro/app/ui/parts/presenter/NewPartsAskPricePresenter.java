/*
 * Issues three independent requests for an ask-price screen. They are a paged inquiry list through
 * create3, a banner list through create and a status value through create6. None of them calls
 * showLoading, and each composes the shared scheduler and bindToLife transformers. Code-200
 * replies go to their own view callbacks. The list and banner requests send other codes to
 * showFailed, while the status request ignores them. Because the requests share no state, they can
 * be called in any order.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetListInquiryDataBean;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NewPartsAskPricePresenter extends BasePresenter<NewPartsAskPriceContract.View> implements NewPartsAskPriceContract.Presenter {

    /**
     * requestType is captured and handed back with the data rather than sent. pageNum and
     * pageSize go to getListInquiryData in that order.
     */
    @Override
    public void getAskPriceOrderList(int requestType, int pageNum, int pageSize) {
        // No path of this request calls showLoading or hideLoading. requestType is read only
        // inside the success consumer, which is possible because the parameter is never
        // reassigned.
        RetrofitManager.create3(ApiService.class).getListInquiryData(pageNum, pageSize)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetListInquiryDataBean>>>() {
                               @Override
                               public void accept(BaseResult<List<GetListInquiryDataBean>> baseResult) {
                                   // A non-200 reply shows the server's message, with null
                                   // rendered as the text "null". requestType is not passed back
                                   // in that case.
                                   if (baseResult.getCode() != 200) {
                                       mView.showFailed(baseResult.getMsg() + "");
                                   } else {
                                       mView.getAskPriceOrderListSuc(requestType, baseResult.getData());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // The throwable is neither logged nor shown; only the fixed
                                   // message reaches the view.
                                   mView.showFailed("网络出错，请稍后重试!");

                               }
                           }
                );
    }

    /**
     * Fetches banners for the fixed key string passed to getBannerLists. The data list of a
     * code-200 reply goes to setHomeBannerResult unchecked.
     */
    @Override
    public void getHomeBannerList() {
        RetrofitManager.create(ApiService.class).getBannerLists("Master_APP_PartsOrder_1")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<HomeBannerBean>>>() {
                               @Override
                               public void accept(BaseResult<List<HomeBannerBean>> baseResult) {
                                   if (baseResult.getCode() != 200) {
                                       mView.showFailed(baseResult.getMsg() + "");
                                   } else {
                                       mView.setHomeBannerResult(baseResult.getData());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // The error's message is logged before the view is told.
                                   // hideLoading runs only on this path; the success path never
                                   // touches the indicator.
                                   LogUtils.e(throwable.getMessage());
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");

                               }
                           }
                );
    }

    @Override
    public void getHasMasterAmdMoneyPlan() {
        // Only the status field of the result reaches the view, and only when the code is 200. Any
        // other code produces no callback at all.
        RetrofitManager.create6(ApiService.class).getHasMasterAmdMoneyPlan()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) {
                                   // a failed result is ignored silently
                                   if (baseResult.getCode() == 200) {
                                       mView.getShowResult(baseResult.getStatus());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Unlike the code check above, transport errors are reported.
                                   // They are logged, then hideLoading and a fixed message are
                                   // sent to the view.
                                   LogUtils.e(throwable.getMessage());
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");

                               }
                           }
                );
    }
}
