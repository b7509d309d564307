/*
 * Handles the pay screen for parts orders: paying an order, checking whether a pay password is
 * set, checking an entered password, and loading merchant details. Each method shows the loading
 * indicator, builds its API through create6, applies the schedulers and the view's bindToLife,
 * then subscribes. Both consumers call hideLoading first. The success consumer then branches on
 * the code: 200 hands the data to the matching view callback, and any other code passes the
 * message to showFailed. The error consumer also logs the throwable's message through LogUtils
 * before showing a fixed network-error message.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BusinessRechargeBean;
import com.zenvotro.app.bean.MerchantDetailsBean;
import com.zenvotro.app.bean.statusBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class NewPartsPayPresenter extends BasePresenter<PartsPayContract.View> implements PartsPayContract.Presenter {
    @Override
    public void orderPay(String order_id,String pay_type,String payCode) {
        // The three strings are passed to getBalancePay unchanged and in the same order.
        mView.showLoading();
        RetrofitManager.create6(ApiService.class)
                .getBalancePay(order_id,pay_type,payCode)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<BusinessRechargeBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<BusinessRechargeBean>>() {
                    @Override
                    public void accept(BaseResult<BusinessRechargeBean> businessRechargeBeanBaseResult) throws Exception {
                        mView.hideLoading();
                        // The test is written as code == 200 with an else branch. The result
                        // matches the early-return style elsewhere: exactly one of getOrderResult
                        // or showFailed is called.
                        if (businessRechargeBeanBaseResult.getCode()==200){
                            mView.getOrderResult(businessRechargeBeanBaseResult.getData());
                        }else {
                            mView.showFailed(businessRechargeBeanBaseResult.getMsg()+"");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The message is logged before the view is touched, so the cause is still
                        // recorded on the device log even though the user only sees the fixed
                        // text.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void isSetPayPassWord() {
        // Takes no arguments. The reply's statusBean is handed to getIsSetPayPassWord, so the view
        // must read the answer from that bean.
        mView.showLoading();
        RetrofitManager.create6(ApiService.class)
                .getPasswordIsEmpty()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<statusBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<statusBean>>() {
                    @Override
                    public void accept(BaseResult<statusBean> statusBeanBaseResult) throws Exception {
                        mView.hideLoading();
                        if (statusBeanBaseResult.getCode()==200){
                            // Only a 200 reply reaches this callback, so a server-side refusal
                            // never arrives as a statusBean.
                            mView.getIsSetPayPassWord(statusBeanBaseResult.getData());
                        }else {
                            mView.showFailed(statusBeanBaseResult.getMsg()+"");
                        }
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

    /**
     * 判断密码正确
     */
    @Override
    public void confirmPwd(String pwd) {
        // The password string is sent as given. A 200 reply passes its statusBean to
        // getConfirmPwd, so the view reads the outcome from that bean; any other code only reaches
        // showFailed.
        mView.showLoading();
        RetrofitManager.create6(ApiService.class)
                .confirmPassword(pwd)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<statusBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<statusBean>>() {
                    @Override
                    public void accept(BaseResult<statusBean> statusBeanBaseResult) throws Exception {
                        mView.hideLoading();
                        if (statusBeanBaseResult.getCode()==200){
                            mView.getConfirmPwd(statusBeanBaseResult.getData());
                        }else {
                            mView.showFailed(statusBeanBaseResult.getMsg()+"");
                        }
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
    public void merchantData() {
        mView.showLoading();
        // Loads merchant details with no parameters and hands a 200 reply's bean to
        // getMerchantResult.
        RetrofitManager.create6(ApiService.class)
                .getMerchantDetails()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<MerchantDetailsBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<MerchantDetailsBean>>() {
                    @Override
                    public void accept(BaseResult<MerchantDetailsBean> merchantDetailsBeanBaseResult) throws Exception {
                        mView.hideLoading();
                        if (merchantDetailsBeanBaseResult.getCode()==200){
                            mView.getMerchantResult(merchantDetailsBeanBaseResult.getData());
                        }else {
                            mView.showFailed(merchantDetailsBeanBaseResult.getMsg()+"");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Same error path as the other three methods: log the message, hide
                        // loading, then show the fixed text.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
