/*
 * Runs three server calls for the project-selection step and reports each outcome to the view.
 * Every call follows the same path: showLoading, build the ApiService request through
 * RetrofitManager, compose RxSchedulers.applySchedulers and the view's bindToLife transformer,
 * then subscribe with a success consumer and an error consumer. Both consumers call hideLoading
 * first. A result code of 200 passes the payload to the matching view callback, any other code
 * sends the server message to showFailed, and a thrown error sends a fixed network-error text to
 * showFailed.
 */
package com.zenvotro.app.ui.register;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.ProjectSecondBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ProjectSecondPresenter extends BasePresenter<ProjectSecondContract.View> implements ProjectSecondContract.Presenter {

    @Override
    public void queryMasterProjectList(String single_id) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .queryMasterProjectList(single_id, 0, 100)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<ProjectSecondBean>>>() {
                               @Override
                               public void accept(BaseResult<List<ProjectSecondBean>> listBaseResult) {
                                   mView.hideLoading();
                                   // Only code 200 counts as success. The empty-string
                                   // concatenation turns a null message into the text "null", so
                                   // showFailed never receives null.
                                   if (listBaseResult.getCode() != 200) {
                                       mView.showFailed("" + listBaseResult.getMsg());
                                   } else {
                                       mView.queryMasterProjectListResult(listBaseResult.getData());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Logs the throwable's message before reporting it; the other
                                   // two error handlers in this class report without logging.
                                   LogUtils.e(throwable.getMessage());
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");
                               }
                           }
                );
    }

    @Override
    public void getProtocol(String classify) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .getProtocol(classify)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<AgreementBean>>>() {
                               @Override
                               public void accept(BaseResult<List<AgreementBean>> listBaseResult) {
                                   mView.hideLoading();
                                   if (listBaseResult.getCode() != 200) {
                                       mView.showFailed("" + listBaseResult.getMsg());
                                   } else {
                                       mView.getProtocolResult(listBaseResult.getData());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");
                               }
                           }
                );
    }

    @Override
    public void updateMasterAbilityMany(String data) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .updateMasterAbilityMany(data)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult baseResult) {
                                   mView.hideLoading();
                                   if (baseResult.getCode() != 200) {
                                       mView.showFailed("" + baseResult.getMsg());
                                   } else {
                                       mView.updateMasterAbilityManyResult(baseResult.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");
                               }
                           }
                );
    }

}
