/*
 * Drives registration. sendsms asks the server for an SMS code and hands the returned code_id to
 * the view. onRegister submits the form together with the app version, the push registration ID
 * and a fixed platform value, then stores the session. Both requests show loading and treat only
 * code 200 as success. They turn thrown errors into a fixed message and log them under TAG. A
 * successful registration writes shared static state in CommonConstant and Config.
 */
package com.zenvotro.app.ui.register.mvp;

import android.content.Context;
import android.net.Uri;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.RegisterBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;
import com.zenvotro.app.utils.Config;

import io.reactivex.functions.Consumer;

import java.util.Date;

public class RegisterPresenter extends BasePresenter<RegisterContract.View> implements RegisterContract.Presenter {
    private static String TAG = "LoginPresenter";

    @Override
    public void onRegister(Context ctx, String user_name, String password, String code, String code_id,
                           String recommender_mobile, String ckv_id) {
        mView.showLoading();
        // Version name and push registration ID are read on every call, so the request carries the
        // values current at submission time.
        String app_version = AppUtils.getAppVersionName();
        String registration_id = JPushInterface.getRegistrationID(ctx);
        RetrofitManager.create3(ApiService.class)
                .register(user_name, password, code,
                        code_id, recommender_mobile, registration_id, app_version, "Android", "", ckv_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<RegisterBean>>() {
                    @Override
                    public void accept(BaseResult<RegisterBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // Credentials go both into the static fields and through the setters, and
                        // the token is taken from the result envelope rather than from the data
                        // bean.
                        CommonConstant.user_name = user_name;
                        CommonConstant.password = password;
                        CommonConstant.setToken(result.getX_token());
                        CommonConstant.setPassword(password);
                        CommonConstant.setUserName(user_name);
                        // The user ID and token must be stored before the URL below is built,
                        // because it reads them back through getUserId and getToken.
                        CommonConstant.setUserId(result.getData().getUser_id());
                        // t is the current time in milliseconds. Only the nickname is
                        // Uri.encode'd, so "A B" becomes "A%20B", while the user ID and token go
                        // in raw. The nickname is whatever CommonConstant already holds, because
                        // this method never sets it.
                        Config.wechatAddress = CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatList?t=" + new Date().getTime() +
                                        "&from_user_id=" + CommonConstant.getUserId() + "&from_user_nickname=" + Uri.encode(CommonConstant.getNickName()) +
                                        "&x_token=" + CommonConstant.getToken() + "&from_user_classify=师傅";
                        mView.setRegisterInfo(result.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        LogUtils.e(TAG, e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void sendsms(String mobile, int type) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .sendsms(mobile, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // The view receives the envelope's code_id, the same-named value
                        // onRegister takes as a parameter.
                        mView.setCodeId(result.getCode_id());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        LogUtils.e(TAG, e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
