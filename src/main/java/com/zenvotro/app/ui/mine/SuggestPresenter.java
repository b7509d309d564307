/*
 * Runs the feedback screen's three network calls through ApiService, each in the same way. It
 * shows loading, builds the request, applies the shared schedulers and the view's bindToLife
 * transformer, then hides loading before reporting either a response or an error. A response with
 * any code other than the expected one shows its message as a failure, and any error is logged and
 * shown as a fixed network-error text. The reply list is fetched through RetrofitManager.create2,
 * the other two calls through create.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ReplyBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SuggestPresenter extends BasePresenter<SuggestContract.View> implements SuggestContract.Presenter {
    @Override
    public void feedback(String content, String type,  String img) {
        // Both consumers below call hideLoading first, so the indicator ends whether the call
        // succeeds, returns another code or fails.
        mView.showLoading();
        // Code 200 means success. On success, getMsg is handed on.
        // On other codes "" is appended so a null message is still turned into a string.
        RetrofitManager.create(ApiService.class).feedback( content, type,  img).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) {
                mView.hideLoading();
                if (baseResult.getCode() != 200) {
                    mView.showFailed(baseResult.getMsg() + "");
                    return;
                }
                mView.feedbackResult(baseResult.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // The throwable's message is only logged; the user always sees the fixed text
                // below.
                LogUtils.e(throwable.getMessage());
                mView.hideLoading();
                mView.showFailed("网络出错，请稍后重试!");
            }
        });
    }

    @Override
    public void upload_image(String url, String app_key, String app_secret, String id, String type, String img) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class).upload_image(url, app_key, app_secret, id, type, img).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) {
                mView.hideLoading();
                // This call counts code 20 as success and passes getImg, not the message, to the
                // view, where it is added to the photo grid as a URL.
                if (baseResult.getCode() != 20) {
                    mView.showFailed(baseResult.getMsg() + "");
                    return;
                }
                mView.upload_imageResult(baseResult.getImg());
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
    public void getFeedBack( String type, int page , int size) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getFeedback( type,  page , size).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new Consumer<BaseResult<List<ReplyBean>>>() {
            @Override
            public void accept(BaseResult<List<ReplyBean>> baseResult) {
                mView.hideLoading();
                if (baseResult.getCode() != 200) {
                    mView.showFailed(baseResult.getMsg() + "");
                    return;
                }
                // getData may be null or empty; the view then leaves the reply list unchanged.
                mView.getResult(baseResult.getData());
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
