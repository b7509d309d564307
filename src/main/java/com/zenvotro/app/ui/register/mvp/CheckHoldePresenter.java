/*
 * Fetches an ImageInstance from ApiService and passes it to the attached view, showing a loading
 * state while the request runs. A result with code 200 reaches setImageInstance; any other code,
 * and any stream error, ends in showFailed.
 */
package com.zenvotro.app.ui.register.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ImageInstance;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class CheckHoldePresenter extends BasePresenter<CheckHolde.View> implements CheckHolde.Presenter {

    @Override
    public void getImageInstance() {
        // Loading is shown before subscribing and is hidden first in both consumers, so the view
        // leaves the loading state whether the request succeeds, is rejected or fails.
        mView.showLoading();
        RetrofitManager.create(ApiService.class).getImageInstance("")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<ImageInstance>>() {
                    @Override
                    public void accept(BaseResult<ImageInstance> result) {
                        mView.hideLoading();
                        // Any code other than 200, for example 500, shows the server message;
                        // string concatenation turns a null message into the text "null".
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.setImageInstance(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
