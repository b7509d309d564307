/*
 * Fetches the project list for the bound view through the API service, showing loading before the
 * call and hiding it on both outcomes. Code 200 passes the data list to openProjectResult; any
 * other code shows the server message. A thrown error is logged and shown as a generic network
 * failure.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OpenProjectBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class NewBondProjectPresenter extends BasePresenter<NewBondProjectContract.View> implements NewBondProjectContract.Presenter {

    @Override
    public void openProject() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .openProject()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<OpenProjectBean>>>() {
                    @Override
                    public void accept(BaseResult<List<OpenProjectBean>> result) {
                        mView.hideLoading();
                        // Any code other than 200 is treated as failure and never reaches
                        // openProjectResult.
                        if (result.getCode() != 200) { //请求失败
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // getData is passed unchanged; the view copies it into its adapter's list.
                        mView.openProjectResult(result.getData());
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
