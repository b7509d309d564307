/*
 * Loads the project notes for an id over Retrofit and reports the outcome to the view. A loading
 * indicator is shown before the request and hidden on both the result path and the error path. A
 * response code of 200 delivers the data; any other code, or a thrown error, shows a failure
 * message instead.
 */
package com.zenvotro.app.ui.order;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.PrecautionsBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PrecautionsPresenter extends BasePresenter<PrecautionsContract.View> implements PrecautionsContract.Presenter {
    @Override
    public void getProjectNotes(String host_id) {
        mView.showLoading();
        // Schedulers are applied first, then bindToLife ties the subscription to the view's
        // lifecycle so callbacks stop with it.
        RetrofitManager.create(ApiService.class).getProjectNotes(host_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<PrecautionsBean>>>() {
                    @Override
                    public void accept(BaseResult<List<PrecautionsBean>> precautionsBeanBaseResult) {
                        mView.hideLoading();
                        if (precautionsBeanBaseResult.getCode() == 200) {
                            mView.getProjectNotesResult(precautionsBeanBaseResult.getData());
                        } else {
                            // Concatenating with an empty string turns a null message into the
                            // text null instead of failing.
                            mView.showFailed("" + precautionsBeanBaseResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        // Any error from the stream gets a fixed generic message; the detail is
                        // only logged.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
