/*
 * Loads the merchant wallet details for BusinessWalletActivity. merchantData shows the loading
 * indicator, requests the details through the create6 service and composes the schedulers and the
 * view's lifecycle binding onto the call. On a reply the loading indicator is hidden. A code of
 * 200 passes the data to getMerchantResult, and any other code shows the server message. A thrown
 * error is logged and a fixed network-error message is shown.
 */
package com.zenvotro.app.ui.mine.pwallet;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.MerchantDetailsBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class BusinessWalletPresenter extends BasePresenter<BusinessWalletContract.View> implements BusinessWalletContract.Presenter {
    @Override
    public void merchantData() {
        // Each path that follows hides this indicator again, so showLoading and hideLoading stay
        // paired for every request.
        mView.showLoading();
        RetrofitManager
                .create6(ApiService.class)
                .getMerchantDetails()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<MerchantDetailsBean>>() {
                    @Override
                    public void accept(BaseResult<MerchantDetailsBean> response) {
                        mView.hideLoading();
                        // Any code other than 200 counts as failure; concatenating with "" turns a
                        // null message into the text "null" rather than passing null.
                        if (response.getCode() != 200) {
                            mView.showFailed(response.getMsg() + "");
                            return;
                        }
                        mView.getMerchantResult(response.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network and parsing errors end here; the message is only logged and the
                        // user sees a generic retry prompt.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
