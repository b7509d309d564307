/*
 * Loads the store and individual review status for the user info view through the API service and
 * hands the data to the view. A loading indicator is shown before the request and hidden on both
 * the success path and the error path, and failures reach the view as text through showFailed.
 */
package com.zenvotro.app.ui.mine.info;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetBasicDataReviewStatusBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View> implements UserInfoContract.Presenter {


    @Override
    public void getBasicDataReviewStatus() {
        // Shown before subscribing; each callback below hides it again.
        mView.showLoading();
        // The stream passes through the shared scheduler transformer and then the view's
        // bindToLife transformer before reaching the two callbacks.
        RetrofitManager.create3(ApiService.class)
                .getBasicDataReviewStatus()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetBasicDataReviewStatusBean>>() {
                    @Override
                    public void accept(BaseResult<GetBasicDataReviewStatusBean> baseResult) {
                        mView.hideLoading();
                        // Any code other than 200 counts as failure. The empty-string prefix turns
                        // a null message into the text "null" rather than passing null to the
                        // view.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // Only a 200 result reaches the view, carrying the bean that holds both
                        // certification sections.
                        mView.getBasicDataReviewStatusResult(baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network and parsing errors are logged, and the user sees a fixed retry
                        // message rather than the exception text.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
