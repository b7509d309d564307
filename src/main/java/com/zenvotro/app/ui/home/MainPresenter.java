/*
 * Runs the main screen's four requests: latest version, unread posts, marking a post read and the
 * margin method. Each one is built from RetrofitManager's ApiService, given RxSchedulers' thread
 * setup and the view's bindToLife transformer, then subscribed with a success and an error
 * consumer. Data reaches the view only when the response code is 200. Only readPosts shows a
 * loading state and reports non-200 messages, and marginMethod's error path only logs. Every
 * method reads mView before subscribing, so a view must be attached first.
 */
package com.zenvotro.app.ui.home;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AnnouncementBean;
import com.zenvotro.app.bean.LatestVersionBean;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {
    @Override
    public void getLatestVersion(String type) {
        RetrofitManager.create(ApiService.class)
                .getLatestVersion(type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<LatestVersionBean>>() {
                    @Override
                    public void accept(BaseResult<LatestVersionBean> latestVersionBeanBaseResult) {
                        // A non-200 response reaches the view neither as data nor as a message;
                        // only transport or parse errors reach showFailed.
                        if (latestVersionBeanBaseResult.getCode() == 200) {
                            mView.getLatestVersionResult(latestVersionBeanBaseResult.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }


    @Override
    public void userUnreadPost() {
        RetrofitManager.create(ApiService.class)
                .userUnreadPost()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<AnnouncementBean>>>() {
                    @Override
                    public void accept(BaseResult<List<AnnouncementBean>> listBaseResult) {
                        // Same rule: a non-200 code leaves the view's unread list untouched.
                        if (listBaseResult.getCode() == 200) {
                            mView.userUnreadPostResult(listBaseResult.getData());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void readPosts(String id) {

        // The only request in this class with a loading indicator; both consumers below hide it
        // again.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .readPosts(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {

                        mView.hideLoading();
                        // A failed code shows the server message; on success the raw BaseResult's
                        // data is cast to String and passed to readPostsResult.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                        } else {
                            mView.readPostsResult((String) baseResult.getData());
                        }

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

    @Override
    public void marginMethod() {

        RetrofitManager.create(ApiService.class)
                .marginMethod()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<MarginMethodBean>>() {
                    @Override
                    public void accept(BaseResult<MarginMethodBean> marginMethodBeanBaseResult) {

                        // A non-200 code is ignored, as in getLatestVersion.
                        if (marginMethodBeanBaseResult.getCode() == 200) {
                            mView.marginMethodResult(marginMethodBeanBaseResult.getData());
                        }


                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {

                        // Errors here are only logged; the view gets no showFailed call.
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }


}
