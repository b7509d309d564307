/*
 * Fetches bottom menu data and agreement lists for the order screen and hands them to the view.
 * Each method builds an ApiService through RetrofitManager, runs the call through the shared
 * schedulers and the view's lifecycle binding, then branches on the response code. A code of 200
 * delivers the data to a view callback, and anything else reports the server message. Both paths
 * call back through mView, so a view must be set before either method runs.
 */
package com.zenvotro.app.ui.order;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.BottomMenuPointBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    @Override
    public void bottomMenuBar() {
        // bindToLife ties this subscription to the view's lifecycle as that method defines it,
        // after the schedulers are applied.
        RetrofitManager.create(ApiService.class).bottomMenuBar()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<BottomMenuPointBean>>() {
                    @Override
                    public void accept(BaseResult<BottomMenuPointBean> result) throws Exception {
                        // Only code 200 counts as success; for any other code the data is never
                        // read. The "" + prefix turns a null message into the text "null" instead
                        // of passing null to showFailed.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.bottomMenuBarResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing failures land here: the message is logged, and the
                        // user sees a fixed network-error text instead of a server message.
                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getProtocol(String classify) {
        // Same request pattern as bottomMenuBar, with the classify value passed unchanged to the
        // API.
        RetrofitManager.create(ApiService.class).getProtocol(classify)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<AgreementBean>>>() {
                    @Override
                    public void accept(BaseResult<List<AgreementBean>> result) throws Exception {
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.getProtocolResult(result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures here are only logged; the view gets no showFailed call, so
                        // getProtocolResult may simply never arrive.
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

}
