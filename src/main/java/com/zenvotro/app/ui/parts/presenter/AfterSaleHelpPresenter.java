/*
 * Posts an after-sale help request and tells the view whether it went through. The call goes
 * through RetrofitManager.create2, RxSchedulers and the view lifecycle binding; loading is hidden
 * on every outcome.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AfterSaleHelpPresenter extends BasePresenter<AfterSaleHelpContract.View> implements AfterSaleHelpContract.Presenter {
    @Override
    public void getAfterSaleHelp(String order, String problem, String content) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .getAfterSaleHelp(order, problem, content)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        // Code 200 calls getAfterSaleHelpResult with no data; other codes show the
                        // server message, and a thrown error shows a fixed network-error message.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.getAfterSaleHelpResult();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
