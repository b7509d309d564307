/*
 * Fetches the home screen's data from the backend and hands each result to the view: the banner
 * list, the pop-up advert, point info, the order notice and the message list. Every method builds
 * a Retrofit service, switches threads with the shared scheduler transformer and passes the chain
 * through the view's bindToLife() transformer. Each reply is checked for code 200; any other code
 * shows the server message, and a thrown error is logged and shown as a fixed network-error
 * message. The methods are independent of one another, but each needs an attached view in mView.
 */
package com.zenvotro.app.ui.home;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.HomeBannerBean;
import com.zenvotro.app.bean.HomeMesBean;
import com.zenvotro.app.bean.HomePointInfoBean;
import com.zenvotro.app.bean.NoticeBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {
    @Override
    public void getHomeBannerList() {
        // Only this request shows a loading indicator, so both the success path and the error path
        // must hide it again.
        mView.showLoading();
        RetrofitManager
                .create(ApiService.class)
                .getBannerLists("Master_app")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<HomeBannerBean>>>() {
                    @Override
                    public void accept(BaseResult<List<HomeBannerBean>> result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            // Concatenating with "" turns a null message into the text "null"
                            // rather than passing null to showFailed.
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // Passed on unchecked, so a null or empty list reaches the view as it is.
                        mView.setHomeBannerResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The raw throwable message is only logged; the user sees the fixed
                        // message below.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void homePointInfo() {
        RetrofitManager
                .create2(ApiService.class)
                .homePointInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<HomePointInfoBean>>() {
                    @Override
                    public void accept(BaseResult<HomePointInfoBean> result) throws Exception {
                        // A failure here goes through the same showFailed as the other requests,
                        // so the message alone does not tell the view which call failed.
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.homePointInfoResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void orderNotice() {
        RetrofitManager
                .create(ApiService.class)
                .check_order()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<NoticeBean>>() {
                    @Override
                    public void accept(BaseResult<NoticeBean> result) throws Exception {
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.getNoticeResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getHomeAdvertise() {
        // Uses the same banner endpoint and result type as getHomeBannerList; it differs only in
        // the position key and in showing no loading indicator.
        RetrofitManager
                .create(ApiService.class)
                .getBannerLists("Master_APP_HomePopAd_1")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<HomeBannerBean>>>() {
                    @Override
                    public void accept(BaseResult<List<HomeBannerBean>> result) throws Exception {
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.setHomeAdvertiseResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path leaves the loading state alone because this request never
                        // showed it.
                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getHomeMsg() {
        RetrofitManager
                .create(ApiService.class)
                .getHomeMsg("7", "0", "100", CommonConstant.app_key, "0600", "热门")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<HomeMesBean>>>() {
                    @Override
                    public void accept(BaseResult<List<HomeMesBean>> result) throws Exception {
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.homeMsgResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
