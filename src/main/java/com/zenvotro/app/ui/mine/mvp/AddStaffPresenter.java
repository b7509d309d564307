/*
 * Sends the add-staff request and routes its outcome to the view. The presenter shows the loading
 * indicator, calls the API, and applies the project's scheduler and view-lifecycle transformers.
 * It then hides the indicator in both the success and error consumers before reporting either a
 * result or a failure.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AddStaffPresenter extends BasePresenter<AddStaffContract.View> implements AddStaffContract.Presenter {

    @Override
    public void addStaff(String storeCode, String nameUser, String password) {
        // Both consumers below hide this indicator again, so every answered request pairs one show
        // with one hide.
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .addStaff(storeCode, nameUser, password)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) {
                        mView.hideLoading();
                        // Any code other than 200 counts as a business failure, and the server's
                        // message is shown instead of a result.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed("" + baseResult.getMsg());
                            return;
                        }
                        // The raw result's data is cast to String, so this path expects the server
                        // to put a string in the data field.
                        mView.addStaffResult((String) baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Transport or parsing errors are only logged here; the user sees a fixed
                        // network-error message instead of the exception text.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

}
