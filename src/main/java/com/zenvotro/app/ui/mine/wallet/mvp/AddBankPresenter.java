/*
 * Sends the add-card screen's requests to the server and routes each reply back to the view. Every
 * method shows the loading state and builds the ApiService through RetrofitManager.create5. It
 * runs the call on the shared schedulers and binds it to the view's lifecycle, then hides loading
 * in both the success and error handlers. Only code 200 counts as success, and its message or data
 * goes to the matching View callback. Any other code goes to bankCardFail or showFailed, and a
 * thrown error is logged and shown as a fixed network message.
 */
package com.zenvotro.app.ui.mine.wallet.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BankCardTypeBean;
import com.zenvotro.app.bean.BankCardYPLBean;
import com.zenvotro.app.bean.CnapsYplBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Holds no state of its own; mView comes from BasePresenter and is used at once by every method,
 * so the view must be attached before any request starts.
 */
public class AddBankPresenter extends BasePresenter<AddBankContract.View> implements AddBankContract.Presenter {


    @Override
    public void addBankCard(String realName, String cardNumber, String cardCompany, String cardCompany2, String province, String city, String district, String peopleId, String cardPhone,
                            String yplCnapsId, String authId) {
        mView.showLoading();
        RetrofitManager.create5(ApiService.class)
                .newAddBankCard(realName, cardNumber, cardCompany, cardCompany2, province, city, district, peopleId, cardPhone, yplCnapsId,
                        authId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {

                    @Override
                    public void accept(BaseResult bean) throws Exception {
                        mView.hideLoading();
                        // Appending an empty string means a null server message reaches
                        // bankCardFail as the text null rather than as null.
                        if (bean.getCode() != 200) {
                            mView.bankCardFail(bean.getMsg() + "");
                        } else {
                            // The real name is stored globally before the view hears of success,
                            // so anything the view does in bankCardResult already sees the new
                            // name.
                            CommonConstant.setRealName(realName);
                            mView.bankCardResult(bean.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A transport or parsing error skips the code check entirely; the log gets
                        // the throwable's message and the view gets a fixed message instead of the
                        // server's.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void loadCardList() {
        mView.showLoading();
        RetrofitManager.create5(ApiService.class)
                .newLoadCardList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<BankCardTypeBean>>>() {

                    @Override
                    public void accept(BaseResult<List<BankCardTypeBean>> bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            // Unlike the other lookups here, a rejected card-type list goes to the
                            // generic showFailed rather than bankCardFail.
                            mView.showFailed(bean.getMsg() + "");
                        } else {
                            mView.loadCardListResult(bean.getData());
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
    public void getCnapsYpl(String bankName, String provinceName, String cityName) {
        // The bank, province and city names are passed to the server unchanged, and on code 200
        // the returned list goes to cnapsYplResult.
        mView.showLoading();
        RetrofitManager.create5(ApiService.class)
                .getCnapsYpl(bankName, provinceName, cityName)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<CnapsYplBean>>>() {

                    @Override
                    public void accept(BaseResult<List<CnapsYplBean>> bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.bankCardFail(bean.getMsg() + "");
                        } else {
                            mView.cnapsYplResult(bean.getData());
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
    public void getBankCardInfo(String authId) {
        // Fetches card details for the given authId; a rejection is reported through bankCardFail,
        // the same callback as a failed addBankCard.
        mView.showLoading();
        RetrofitManager.create5(ApiService.class)
                .getBankCardInfo(authId)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<BankCardYPLBean>>>() {

                    @Override
                    public void accept(BaseResult<List<BankCardYPLBean>> bean) throws Exception {
                        mView.hideLoading();
                        if (bean.getCode() != 200) {
                            mView.bankCardFail(bean.getMsg() + "");
                        } else {
                            mView.getBankCardInfoResult(bean.getData());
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
}
