/*
 * Fetches assessment order data through ApiService and passes it to the attached view. Both
 * requests take the same path: show loading, build the call, apply RxSchedulers, compose
 * mView.bindToLife(), then hide loading when a result or an error arrives. After that the view
 * gets either a failure message or the payload. mView must be attached before either method is
 * called.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AssessingBean;
import com.zenvotro.app.bean.OrderBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class AssessingPresenter extends BasePresenter<AssessingContract.View> implements AssessingContract.Presenter {

    @Override
    public void getEditList(String type) {
        mView.showLoading();
        // The subscription is bound to the view's lifecycle after the thread switch, so both
        // consumers run under that binding.
        RetrofitManager.create2(ApiService.class).getOrder(type).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new Consumer<BaseResult<List<OrderBean>>>() {
            @Override
            public void accept(BaseResult<List<OrderBean>> baseResult) {
                mView.hideLoading();
                // Any code other than 200 counts as a failure. The "" prefix makes a null server
                // message print as "null" instead of throwing.
                if(baseResult.getCode()!=200){
                    mView.showFailed(""+baseResult.getMsg());
                    return;
                }

                mView.getEditResult(baseResult.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // Network and parsing errors end here. hideLoading runs first so the indicator is
                // closed on this path too, and the view gets a fixed message instead of the
                // throwable's text.
                mView.hideLoading();
                mView.showFailed("网络出错，请稍后重试!");
            }
        });
    }

    @Override
    public void getAssessingList(String state) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getAssessingOrder(state).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new Consumer<BaseResult<AssessingBean>>() {
            @Override
            public void accept(BaseResult<AssessingBean> baseResult) {
                mView.hideLoading();
                if(baseResult.getCode()!=200){
                    mView.showFailed(""+baseResult.getMsg());
                    return;
                }

                // The data is passed on as received, null included, so the view must handle a
                // missing payload.
                mView.getAssessingResult(baseResult.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                mView.hideLoading();
                mView.showFailed("网络出错，请稍后重试!");
            }
        });
    }
}
