/*
 * Sends the bank-card form and the card-type list request to the server and routes each answer
 * back to the view. Both methods follow one pattern: show loading, build the ApiService call,
 * apply the RxSchedulers schedulers and the view's bindToLife transformer, then hide loading and
 * choose a callback. A code of 200 counts as success; any other code shows the server's message as
 * a failure, and a thrown error shows a fixed network-error text. mView is used at once in both
 * methods, so it must be set before either is called.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BankCardTypeBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BankCardPresenter extends BasePresenter<BankCardContract.View> implements BankCardContract.Presenter {
    @Override
    public void bankCard(String name, String cardNumber, String cardCompany, String cardCompany2, String province, String city, String district, String peopleId) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .bankCard(name, cardNumber, cardCompany, cardCompany2, province, city, district, peopleId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult bankCardResult) {
                        mView.hideLoading();
                        // Any code other than 200, such as 500, is a failure; "" + msg turns a
                        // null message into the text "null" instead of throwing.
                        if (bankCardResult.getCode() != 200) {
                            mView.showFailed("" + bankCardResult.getMsg());
                        } else {
                            // On success the server's msg itself is the result and reaches the view
                            // as it is.
                            mView.bankCardResult(bankCardResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // The throwable's text only goes to the log; the user sees a fixed message
                        // asking to retry later.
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
                        // hideLoading runs first in both branches, so the loading indicator closes
                        // whether the server accepts or rejects the request.
                        mView.hideLoading();
                        if (listBaseResult.getCode() != 200) {
                            mView.showFailed("" + listBaseResult.getMsg());
                        } else {
                            // The list is handed over exactly as the server returned it, with no
                            // filtering or null check here.
                            mView.loadCardListResult(listBaseResult.getData());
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
