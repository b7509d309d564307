/*
 * Runs the two requests of GoodFaultTypeContract through the create3 service factory and reports
 * each outcome to the attached view. Each method shows loading, subscribes, and hides loading in
 * whichever consumer runs. Code 200 goes to the matching result callback, any other code goes to
 * showFailed with the server message, and thrown errors are logged and shown as a fixed message.
 */
package com.zenvotro.app.ui.register.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class GoodFaultTypePresenter extends BasePresenter<GoodFaultTypeContract.View> implements GoodFaultTypeContract.Presenter {

    @Override
    public void getIndividualCertificationMsg() {
        // mView is dereferenced immediately, so the view has to be attached before this is called.
        mView.showLoading();
        RetrofitManager.create3(ApiService.class).getIndividualCertificationMsg()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetIndividualCertificationMsgBean>>() {
                    @Override
                    public void accept(BaseResult<GetIndividualCertificationMsgBean> result) {
                        mView.hideLoading();
                            if (result.getCode() != 200) {
                                mView.showFailed("" + result.getMsg());
                                return;
                            }
                        // The data body is passed on without a null check, so the view receives
                        // whatever the server returned, possibly null.
                        mView.getIndividualCertificationMsgResult(result.getData());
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
    public void checkGoodAtFaultTypes(String json) {
        mView.showLoading();
        // The JSON text is forwarded unchanged; this presenter neither builds nor checks it.
        RetrofitManager.create3(ApiService.class).checkGoodAtFaultTypes(json)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // Success carries no payload: the callback only signals that the server
                        // answered with code 200.
                        mView.checkGoodAtFaultTypesResult();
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
