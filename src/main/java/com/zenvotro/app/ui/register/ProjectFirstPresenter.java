/*
 * Fetches the first-level project data through ApiService.stairOneN and hands it to the view. The
 * loading indicator is shown before the request. It is hidden in both the result handler and the
 * error handler, so every finished request clears it.
 */
package com.zenvotro.app.ui.register;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ProjectFirstBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class ProjectFirstPresenter extends BasePresenter<ProjectFirstContract.View> implements ProjectFirstContract.Presenter {


    @Override
    public void stairOneN() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .stairOneN()
                .compose(RxSchedulers.<BaseResult<ProjectFirstBean>>applySchedulers())
                .compose(mView.<BaseResult<ProjectFirstBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<ProjectFirstBean>>() {
                    @Override
                    public void accept(BaseResult<ProjectFirstBean> result) {
                        mView.hideLoading();
                        // Only code 200 counts as success. Any other code shows the server
                        // message; concatenating with an empty string turns a null message into
                        // the text "null".
                        if (result.getCode() == 200) {
                            mView.stairOneNResult(result.getData());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Network and parsing failures end up here and show a fixed retry message
                        // instead of any server text.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
