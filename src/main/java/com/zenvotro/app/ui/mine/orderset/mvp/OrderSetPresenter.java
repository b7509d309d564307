/*
 * Sends the order-settings screen's four server requests and reports each outcome to the attached
 * OrderSetContract.View. Every method follows the same steps: show the loading indicator, build an
 * ApiService through RetrofitManager (create3 for the first two calls, create2 for the last two),
 * apply RxSchedulers.applySchedulers and the view's bindToLife transformer, then subscribe with a
 * success consumer and an error consumer. Both consumers hide the loading indicator first. A body
 * whose code is not 200 sends the server's message to showFailed, and a thrown error sends a fixed
 * network-failure text. mView is dereferenced at once, so a view must be attached before any
 * method is called.
 */
package com.zenvotro.app.ui.mine.orderset.mvp;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OrderSettingParametersBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class OrderSetPresenter extends BasePresenter<OrderSetContract.View> implements OrderSetContract.Presenter {

    @Override
    public void orderSettingParameters() {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class)
                .orderSettingParameters()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<OrderSettingParametersBean>>() {
                    @Override
                    public void accept(BaseResult<OrderSettingParametersBean> result) throws Exception {
                        // Hiding the indicator before the code check clears it on every path,
                        // including the early return for a failed code.
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            // Appending an empty string turns a null message into the text "null",
                            // so showFailed never receives null.
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // Only a 200 body reaches the view, and getData() is passed on as it is,
                        // even when the body carried no data.
                        mView.orderSettingParametersResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The throwable's message is only logged; the user sees the same fixed
                        // text whatever kind of error occurred.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void checkOrderType(Context context, int startCarSet, int startUsedCar, int startConsulting, int type, int isCheck) {
        mView.showLoading();
        // type and isCheck are read inside the success consumer, so the values given to this call
        // are the ones handed back.
        RetrofitManager.create3(ApiService.class)
                .MyCheckOrderType(startCarSet,startUsedCar,startConsulting)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.checkOrderType(type,isCheck);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void modifyStoreInfos(String storeHours, String storeStatus) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .modifyStoreInfos(storeHours,storeStatus)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        // As in the other methods, the indicator is hidden before the code check
                        // so the failure path also clears it.
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // A non-200 code has already returned above, so the code passed here is
                        // always 200. The second argument is the server message.
                        mView.getModifyStoreInfosResult(result.getCode(),result.getMsg()+"");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void setOrderDate(String motTakeDate, String motRemark) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .setOrderDate(motTakeDate,motRemark)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // The view gets a fixed success text here rather than the server's
                        // message, unlike modifyStoreInfos.
                        mView.getOrderDateResult("保存成功");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
