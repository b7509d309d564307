/*
 * Drives the registration screen: it requests an SMS verification code and submits the
 * registration form, using the loading, code-200 check and failure pattern for both calls. A
 * successful registration stores the phone, the password and the returned x_token in
 * CommonConstant's static fields. It also persists the token and phone through SPUtils, so any
 * code reading those constants or preferences sees the new account. sendsms hands the response's
 * code id to the view through setCodeId, and onRegister takes a code_id argument alongside the SMS
 * code.
 */
package com.zenvotro.app.ui.register;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {

    private static String TAG = "LoginPresenter";

    @Override
    public void onRegister(Context context, String phone, String password, String code, String code_id, String inviterId) {
        mView.showLoading();
        String apk_version_name = AppUtils.getAppVersionName();
        String apk_registrationId = JPushInterface.getRegistrationID(context);
        RetrofitManager.create(ApiService.class)
                .register(phone, password, code, code_id, inviterId, apk_registrationId, apk_version_name, "Android", "")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult m) {
                                   mView.hideLoading();
                                   if (m.getCode() != 200) {
                                       mView.showFailed("" + m.getMsg());
                                   } else {
                                       // Runs only on code 200. The password is kept in
                                       // CommonConstant in memory but is not written to SPUtils;
                                       // only the token and phone are persisted.
                                       CommonConstant.user_name = phone;
                                       CommonConstant.password = password;
                                       CommonConstant.x_token = m.getX_token();
                                       SPUtils.getInstance().put(SPConstant.x_token, CommonConstant.x_token);
                                       SPUtils.getInstance().put(SPConstant.UserName, phone);
                                       mView.setRegisterInfo((String) m.getMsg());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   mView.hideLoading();
                                   LogUtils.e(TAG, throwable.getMessage());
                                   mView.showFailed("网络出错，请稍后重试!");
                                   mView.hideLoading();
                               }
                           }
                );
    }

    @Override
    public void sendsms(String phone, int templateId) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .sendsms(phone, templateId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                               @Override
                               public void accept(BaseResult m) {
                                   mView.hideLoading();
                                   if (m.getCode() != 200) {
                                       mView.showFailed("" + m.getMsg());
                                   } else {
                                       mView.setCodeId(m.getCode_id());
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // A thrown error is logged under TAG and shown as the fixed
                                   // network-error text.
                                   LogUtils.e(TAG, throwable.getMessage());
                                   mView.showFailed("网络出错，请稍后重试!");
                                   mView.hideLoading();
                               }
                           }
                );
    }

}
