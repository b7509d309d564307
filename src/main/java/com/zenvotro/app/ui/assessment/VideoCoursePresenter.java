/*
 * Fetches the video tutorial data and passes it to VideoCourseContract.View. It shows loading
 * first and hides it on success, server error or thrown failure alike. A 200 reply forwards the
 * data, which may be null, to getVideoResult. Any other code shows the server message, and a
 * thrown error shows a fixed network-error text.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ImageVideoBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class VideoCoursePresenter extends BasePresenter<VideoCourseContract.View> implements VideoCourseContract.Presenter {

    @Override
    public void getVideo() {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getVideoTutorial()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<ImageVideoBean>>() {
                    @Override
                    public void accept(BaseResult<ImageVideoBean> baseResult) throws Exception {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            // Prefixing with "" turns a null server message into the text "null"
                            // instead of failing.
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }

                        mView.getVideoResult(baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
