/*
 * Submits the Alipay account through ApiService with the fixed type "alipay". Loading is shown
 * while the request runs, and the outcome is routed back to the view.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class AddAlipayPresenter extends BasePresenter<AddAlipayContract.View>
        implements AddAlipayContract.Presenter {

    @Override
    public void operateAccount(String realname, String account) {
        mView.showLoading();
        ApiService apiService = RetrofitManager.create(ApiService.class);
        apiService.operateAccount(realname,account,"alipay")
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {
                        mView.hideLoading();
                        // Only code 200 counts as success. Any other code hides loading and passes
                        // the server message to showFailed, where the "" prefix makes the argument
                        // a String even when the message is null.
                        if(result.getCode() == 200) {
                            mView.operateAccountResult(result.getMsg());
                        }else {
                            mView.showFailed(""+result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request failures end here. The error message is logged, loading is
                        // hidden, and a fixed network-error text goes to showFailed in place of
                        // any server message.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
