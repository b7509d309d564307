/*
 * Runs the login and SMS-code requests for the login screen and passes their results back to the
 * view. Each request shows the loading indicator, runs on the schedulers from RxSchedulers, and is
 * tied to the view's lifecycle through bindToLife; loading is hidden on both the success and the
 * error path. A successful login stores the token, the user details and the entered credentials in
 * CommonConstant and in preferences, and builds the chat page address in Config. The view must be
 * attached before either method is called, because both use mView right away.
 */
package com.zenvotro.app.ui.login;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.UserBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.common.SPConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;
import com.zenvotro.app.utils.Config;

import io.reactivex.functions.Consumer;

import java.util.Date;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * Log tag used by LogUtils in both error handlers.
     */
    private static String TAG = "LoginPresenter";

    @Override
    public void onLogin(Context context,String phone, String pwd, String vcode, String codeId) {
        mView.showLoading();
        String version_num = AppUtils.getAppVersionName();//获取版本
        String registrationID = JPushInterface.getRegistrationID(context);//推送ID
        // login is created through create2 while sendsms uses create. The arguments are
        // positional, with the platform fixed to "Android" and the last argument empty.
        RetrofitManager.create2(ApiService.class).login(phone, pwd, vcode, codeId,registrationID,version_num,"Android","")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<UserBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<UserBean>>() {
                    @Override
                    public void accept(BaseResult<UserBean> userBeanBaseResult) {
                        mView.hideLoading();
                        // Only code 200 counts as success. Any other code shows the server's msg,
                        // and the "" prefix turns a null msg into the text "null" instead of
                        // throwing.
                        if (userBeanBaseResult.getCode() == 200) {
                            // The view receives the user before the global state below is written,
                            // so anything setUserInfo reads from CommonConstant still holds the
                            // values stored earlier.
                            mView.setUserInfo(userBeanBaseResult.getData());
                            CommonConstant.jump_page = userBeanBaseResult.getData().getJump_page();
                            CommonConstant.setToken(userBeanBaseResult.getX_token());
                            UserBean.WxBean wx = userBeanBaseResult.getData().getWx();
                            // The openid is stored only when the wx object exists and its id is
                            // not empty, so an openid stored earlier is kept after a login that
                            // has none.
                            if (wx != null) {
                                String openId = wx.getOpenid();
                                if (!TextUtils.isEmpty(openId)) {
                                    CommonConstant.setOpenId(openId);
                                }
                            }
                            // The phone and password saved here are this call's arguments,
                            // captured by the callback.
                            CommonConstant.setPassword(pwd);
                            CommonConstant.setUserName(phone);
                            CommonConstant.setCityName(userBeanBaseResult.getData().getCity());
                            CommonConstant.setUserType(userBeanBaseResult.getData().getUser_type());
                            CommonConstant.setUserId(userBeanBaseResult.getData().getUser_id());
                            CommonConstant.setNickName( userBeanBaseResult.getData().getNickname() );
                            SPUtils.getInstance().put(SPConstant.JUMP_PAGE, CommonConstant.jump_page);
                            SPUtils.getInstance().put(SPConstant.LEVEL_PAGE_URL, userBeanBaseResult.getData().getPage_rank());
                            // Jump page, rank page URL and grade are written to preferences. The
                            // chat address built next reads the user id, nickname and token just
                            // stored, adds the current time as t, and URI-encodes only the
                            // nickname.
                            SPUtils.getInstance().put(SPConstant.LEVEL_PAGE_GRAGE, userBeanBaseResult.getData().getGrade());
                            // 聊天地址
                            Config.wechatAddress = CommonConstant.CHAT_DEV_URL + "/h5_master_chat/#/chatList?t=" + new Date().getTime() + "&from_user_id=" + CommonConstant.getUserId() + "&from_user_nickname=" + Uri.encode(CommonConstant.getNickName()) + "&x_token=" + CommonConstant.getToken() + "&from_user_classify="+"师傅";

                        }else {
                            mView.showFailed(""+userBeanBaseResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only the message is logged, and the user sees the same fixed
                        // network-error text whatever the cause.
                        LogUtils.e(TAG,throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });

    }

    @Override
    public void sendsms(String mobile, int type) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class).sendsms(mobile, type)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        if (baseResult.getCode() == 200) {
                            // On success the reply's code_id is passed to the view through
                            // setCodeId, and nothing else is stored.
                            mView.setCodeId(baseResult.getCode_id());
                        }else {
                            mView.showFailed(""+baseResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(TAG,throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
