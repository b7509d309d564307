/*
 * Runs the two network calls behind the add-card screen through RetrofitManager's ApiService, each
 * wrapped with showLoading and hideLoading on the view. Results are bound to the view's lifecycle
 * via bindToLife, and a response code of 200 is treated as success; any other code shows the
 * server message, and a thrown error shows a generic network-error prompt.
 */
package com.zenvotro.app.ui.card;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BankCardTypeBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AddBankCardPresenter extends BasePresenter<AddBankCardContract.View> implements AddBankCardContract.Presenter {


    @Override
    public void addBankCard(final String username, final String bankCode, String bankName, String branch, String province, String city, String township, String idCard) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .addBankCard(username, bankCode, bankName, branch, province, city, township, idCard)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        // Success is decided solely by code 200, not by the message or payload.
                        if (baseResult.getCode() == 200) {
                            // Saving the name makes the activity lock the holder field on later
                            // visits.
                            CommonConstant.setRealName(username);
                            mView.bankCardResult(baseResult.getMsg());
                        } else {
                            // Concatenating with "" turns a null message into the text "null"
                            // rather than passing null.
                            mView.showFailed("" + baseResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // hideLoading must still run here, or the loading indicator stays up after
                        // a failure.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void loadCardList() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .loadCardList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<BankCardTypeBean>>>() {
                    @Override
                    public void accept(BaseResult<List<BankCardTypeBean>> listBaseResult) {
                        mView.hideLoading();
                        if (listBaseResult.getCode() == 200) {
                            // getData is passed straight through; the activity copies it into its
                            // own list.
                            mView.loadCardListResult(listBaseResult.getData());
                        } else {
                            mView.showFailed("" + listBaseResult.getMsg());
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

}
