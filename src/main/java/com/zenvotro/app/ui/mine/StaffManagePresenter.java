/*
 * Sends the three staff requests through ApiService, all in the same way: show loading, apply the
 * RxSchedulers transformer and the view's bindToLife transformer, then subscribe. Every callback
 * hides loading first. A 200 code passes the data to the matching view method, and any other code
 * shows the server message. Network errors are logged and shown as one fixed message. The only
 * state is the inherited mView.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class StaffManagePresenter extends BasePresenter<StaffManageContract.View> implements StaffManageContract.Presenter {

    @Override
    public void getStaff() {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .getStaff()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<StaffListBean>>>() {
                    @Override
                    public void accept(BaseResult<List<StaffListBean>> result) {
                        mView.hideLoading();
                        // Only code 200 counts as success; concatenating with "" turns a null msg
                        // into the text "null" rather than passing null to showFailed.
                        if (result.getCode() == 200) {
                            mView.getStaffResult(result.getData());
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

    @Override
    public void delStaff(String id) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .delStaff(id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            mView.delStaffResult((String) result.getData());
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

    @Override
    public void updateStaffPasswd(String account, String password) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .updateStaffPasswd(account, password)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() == 200) {
                            mView.updateStaffPasswd((String) result.getData());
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
