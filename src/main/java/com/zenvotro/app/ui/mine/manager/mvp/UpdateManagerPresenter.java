/*
 * Presenter that adds a staff member through the create Retrofit factory, passing its five
 * arguments unchanged to ApiService.addStaff. It shows loading first and hides it on both success
 * and error. On code 200 it forwards the response data, cast to String, to addStaffResult;
 * otherwise it shows the server message or a fixed network error.
 */
package com.zenvotro.app.ui.mine.manager.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class UpdateManagerPresenter extends BasePresenter<UpdateManagerContract.View> implements UpdateManagerContract.Presenter {
    @Override
    public void addStaff(String storeCode, String nameUser, String passwd, int txPw, int xgjdPw) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .addStaff(storeCode, nameUser, passwd, txPw, xgjdPw)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        // Non-200 codes show the server's message; the "" prefix turns a null
                        // message into "null".
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // The untyped BaseResult data is cast to String before reaching the
                            // view.
                            mView.addStaffResult((String) result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Thrown errors are logged, and the view gets a fixed retry message
                        // instead of the exception text.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");

                    }
                });
    }
}
