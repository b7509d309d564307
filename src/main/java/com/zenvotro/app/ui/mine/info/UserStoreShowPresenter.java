/*
 * Loads the example photo data for StoreShowDemo views. getImageInstance shows loading, requests
 * the data, and on any outcome hides loading before reporting to the view. A code of 200 passes
 * the payload to setImageInstance, while other codes and errors call showFailed.
 */
package com.zenvotro.app.ui.mine.info;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ImageInstance;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class UserStoreShowPresenter extends BasePresenter<StoreShowDemo.View> implements StoreShowDemo.Presenter {


    @Override
    public void getImageInstance() {
        // Every later path, including success, server error and network error, calls hideLoading,
        // so the indicator never stays visible.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .getImageInstance("")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<ImageInstance>>() {
                    @Override
                    public void accept(BaseResult<ImageInstance> result) {
                        mView.hideLoading();
                        // Non-200 codes show the server message; the "" + concatenation turns a
                        // null message into the text "null".
                        if (result.getCode() == 200) {
                            mView.setImageInstance(result.getData());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network or parsing errors are logged and replaced by a fixed retry
                        // message.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
