/*
 * Presenter for the bank-photo screen that sends three requests through ApiService instances built
 * by RetrofitManager and reports each outcome to the bound view. Each method follows the same
 * pattern: show loading, run the call through RxSchedulers.applySchedulers and the view's
 * bindToLife transformer, then hide loading in both consumers. A reply with code 200 goes to a
 * matching view callback, any other code shows the server's msg, and a thrown error is logged and
 * shown as a fixed network-error message. Deletion is built with create3, while saving the card
 * pictures and fetching auth info use create5.
 */
package com.zenvotro.app.ui.mine.wallet;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AuthInfoBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ProvideBankPhotoPresenter extends BasePresenter<ProvideBankPhotoContract.View> implements ProvideBankPhotoContract.Presenter {
    /**
     * Deletes the photo with this id; the id is final so the success consumer can hand the same
     * value to deletePhotoResult, letting the view tell which photo went away.
     */
    @Override
    public void setDelPhoto(final String id) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class).deletePhoto(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult bankCardsResult) {
                        mView.hideLoading();
                        // Only code 200 counts as success; prefixing an empty string means a null
                        // msg is shown as the text null instead of throwing.
                        if (bankCardsResult.getCode() != 200) {
                            mView.showFailed("" + bankCardsResult.getMsg());
                            return;
                        }
                        mView.deletePhotoResult(id);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The throwable's message goes only to the log; the user sees the fixed
                        // retry text.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });

    }

    /**
     * Passes all seven strings to the API unchanged and in the same order; the success callback
     * carries no data, so the view just learns that the save went through.
     */
    @Override
    public void saveBankCardPic(String authId, String sTime, String eTiem,
                                String sfzOnUrl, String sfzBackUrl, String bankBackUrl, String bankAdress) {
        mView.showLoading();
        RetrofitManager.create5(ApiService.class).saveBankCardPic(authId, sTime, eTiem, sfzOnUrl, sfzBackUrl, bankBackUrl, bankAdress)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult bankCardsResult) {
                        mView.hideLoading();
                        if (bankCardsResult.getCode() != 200) {
                            mView.showFailed("" + bankCardsResult.getMsg());
                            return;
                        }
                        mView.bankCardPicResult();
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

    /**
     * Fetches auth info for the given key and passes the response's data list as is to
     * authInfoResult, with no check for an empty or null list.
     */
    @Override
    public void getAuthInfo(String s) {
        mView.showLoading();
        RetrofitManager.create5(ApiService.class).getAuthInfo(s)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<AuthInfoBean>>>() {
                    @Override
                    public void accept(BaseResult<List<AuthInfoBean>> bankCardsResult) {
                        mView.hideLoading();
                        if (bankCardsResult.getCode() != 200) {
                            mView.showFailed("" + bankCardsResult.getMsg());
                            return;
                        }
                        mView.authInfoResult(bankCardsResult.getData());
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
