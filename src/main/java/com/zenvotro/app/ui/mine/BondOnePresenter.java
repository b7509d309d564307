/*
 * Fetches the per-order deposit list and hands it to the view. The call shows loading, applies the
 * RxSchedulers schedulers and the view's bindToLife transformer, and hides loading on every
 * outcome. Code 200 passes the data to everySingleDepositResult, any other code shows the server's
 * message, and a thrown error shows a fixed network-error text.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.EverySingleDepositBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BondOnePresenter extends BasePresenter<BondOneContract.View> implements BondOneContract.Presenter {
    @Override
    public void everySingleDeposit() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .everySingleDeposit("Every_single")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<EverySingleDepositBean>>>() {
                    @Override
                    public void accept(BaseResult<List<EverySingleDepositBean>> listBaseResult) {
                        mView.hideLoading();
                        if (listBaseResult.getCode() != 200) {
                            // For any code other than 200, "" + msg shows the text "null" when the
                            // server sent no message, instead of throwing.
                            mView.showFailed("" + listBaseResult.getMsg());
                        } else {
                            mView.everySingleDepositResult(listBaseResult.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Only the error's message is logged; the user sees the fixed retry text
                        // instead.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
