/*
 * Carries out the identity-choice screen's three server calls: uploading an image, fetching master
 * basics, and submitting completed master info. Each method shows the view's loading state, builds
 * the request through RetrofitManager and ApiService, then applies the shared schedulers and the
 * view's lifecycle binding. Loading is hidden on both success and error. A result code of 200 is
 * the only success, and its data, or the message for the submit call, goes to the matching View
 * callback. Any other code, or a thrown error, goes to showFailed instead. mView must be attached
 * before any method is called.
 */
package com.zenvotro.app.ui.register;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.MasterBasicsBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class ChoiceIdentityPresenter extends BasePresenter<ChoiceIdentityContract.View> implements ChoiceIdentityContract.Presenter {

    @Override
    public void uploadFile(String title, String img) {

        // Loading is shown before subscribing, and both consumers below hide it, so the loading
        // state ends whichever way the request finishes.
        mView.showLoading();

        RetrofitManager.create(ApiService.class)
                .uploadFile(title, img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> uploadFileListBaseResult) {
                        mView.hideLoading();
                        if (uploadFileListBaseResult.getCode() != 200) {
                            // Appending an empty string turns a null message into the text null,
                            // rather than passing null to showFailed.
                            mView.showFailed(uploadFileListBaseResult.getMsg() + "");
                        } else {
                            // Only the img value of the response data is handed to the view.
                            mView.setUploadImgPath(uploadFileListBaseResult.getData().getImg());
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The error is logged, and the user then sees a fixed network-error
                        // message whatever the cause.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void masterBasicsGet() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .masterBasicsGet()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<MasterBasicsBean>>() {
                    @Override
                    public void accept(BaseResult<MasterBasicsBean> roleBaseResult) {
                        mView.hideLoading();
                        // The same 200 check applies here: the whole MasterBasicsBean goes to the
                        // view only on success.
                        if (roleBaseResult.getCode() != 200) {
                            mView.showFailed(roleBaseResult.getMsg() + "");
                        } else {
                            mView.masterBasicsGetResult(roleBaseResult.getData());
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
    public void masterCompleteInfo(String classify, String province, String city, String district,
                                   String address, String company, String name, String remark, int dorshop, String contact_tel) {

        mView.showLoading();

        // After the ten caller values, seven empty strings and three zeros fill the remaining
        // request parameters.
        RetrofitManager.create(ApiService.class)
                .masterCompleteInfo(classify, province, city, district, address, company, name, remark, dorshop, contact_tel, "", "", "", "", "", "", "", 0, 0, 0)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() != 200) {
                            mView.showFailed(baseResult.getMsg() + "");
                        } else {
                            // Success reports the server's message, not its data, because the
                            // response is read as a raw BaseResult.
                            mView.setmasterCompleteInfoResult(baseResult.getMsg());
                        }

                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Same error path as the other calls: log the error, hide loading, then
                        // show the fixed message.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
