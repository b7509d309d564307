/*
 * Loads the user's bank cards over Retrofit and hands them to the view. getBankSelect shows a
 * loading state, applies the schedulers from RxSchedulers, and binds the request to the view's
 * lifecycle through bindToLife. It hides loading on both success and error. A code other than 200
 * or a thrown error is reported through showFailed; otherwise the data goes to setBankAccount.
 */
package com.zenvotro.app.ui.mine.wallet;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BankSelectImprovePresenter extends BasePresenter<BankSelectContract.View> implements BankSelectContract.Presenter {

    @Override
    public void getBankSelect() {
        mView.showLoading();
        RetrofitManager.create5(ApiService.class)
                .newGetBankCard("")
                .compose(RxSchedulers.applySchedulers())  // 线程调度
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<BankCardBean>>>() {
                               @Override
                               public void accept(BaseResult<List<BankCardBean>> result) {
                                   mView.hideLoading();
                                   // Only 200 counts as success, and any other code shows the
                                   // server message. The empty-string prefix turns a null message
                                   // into the text null instead of passing null.
                                   if (result.getCode() != 200) {
                                       mView.showFailed("" + result.getMsg());
                                       return;
                                   }
                                   mView.setBankAccount(result.getData());
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) {
                                   // Network and parsing errors arrive here; the detail goes to
                                   // the log and the user sees a generic message.
                                   LogUtils.e(throwable.getMessage());
                                   mView.hideLoading();
                                   mView.showFailed("网络出错，请稍后重试!");
                               }
                           }
                );

    }
}
