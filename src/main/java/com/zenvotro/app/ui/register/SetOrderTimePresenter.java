/*
 * Loads booking data through ApiService.getMasterTake and submits a chosen date and remark through
 * ApiService.masterTake, passing each outcome to the view held in mView. Both requests follow the
 * same path. Each shows loading and runs the Retrofit observable through
 * RxSchedulers.applySchedulers and the view's bindToLife. It then hides loading and gives the view
 * the data, the server message or a fixed network-error text.
 */
package com.zenvotro.app.ui.register;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetTimeMotTakeDateBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class SetOrderTimePresenter extends BasePresenter<SetOrderTimeContract.View> implements SetOrderTimeContract.Presenter {

    @Override
    public void getMasterTake() {
        // Each consumer below calls hideLoading first, so this showLoading is balanced once either
        // the result or the error consumer runs.
        mView.showLoading();
        RetrofitManager.create(ApiService.class).getMasterTake("and")
                .compose(RxSchedulers.<BaseResult<GetTimeMotTakeDateBean>>applySchedulers())
                .compose(mView.<BaseResult<GetTimeMotTakeDateBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<GetTimeMotTakeDateBean>>() {
                    @Override
                    public void accept(BaseResult<GetTimeMotTakeDateBean> result) {
                        mView.hideLoading();
                        // Only code 200 counts as success; any other code shows the server's msg,
                        // and the "" + concatenation turns a null msg into the text "null".
                        if (result.getCode() == 200) {
                            mView.getMasterTakeResult(result.getData());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors raised by the observable arrive here instead of the result
                        // consumer; the throwable's message is only logged, and the user sees a
                        // fixed text rather than it.
                        LogUtils.e(throwable.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void masterTake(String getDate, String remark) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class).masterTake(getDate, remark)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            // On success the view receives the server's msg as a string, not any
                            // data body.
                            mView.setMasterTakeResult("" + result.getMsg());
                        } else {
                            mView.showFailed("" + result.getMsg());
                        }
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
