/*
 * Presenter for staff management with three requests that share one shape. Each shows loading,
 * calls an ApiService endpoint, applies RxSchedulers.applySchedulers and the view's bindToLife
 * transformer, then hides loading on both success and error. A response counts as successful only
 * when its code is 200; otherwise the server message is shown. Thrown errors are logged and
 * replaced by a fixed network message. getStaff builds its service with create6, while delStaff
 * and updateStaffPasswd use create.
 */
package com.zenvotro.app.ui.mine.manager.mvp;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.StaffListBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class StaffManagePresenter extends BasePresenter<StaffManageContract.View> implements StaffManageContract.Presenter {
    @Override
    public void getStaff() {
        // Loading is shown before subscribing, and both consumers below hide it, so the indicator
        // is cleared on either outcome.
        mView.showLoading();
        RetrofitManager.create6(ApiService.class)
                .getStaff()
                .compose(RxSchedulers.<BaseResult<StaffListBean>>applySchedulers())
                .compose(mView.<BaseResult<StaffListBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<StaffListBean>>() {
                    @Override
                    public void accept(BaseResult<StaffListBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // This response is typed, so the StaffListBean is handed to the view
                            // without a cast.
                            mView.getStaffResult(result.getData());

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

    @Override
    public void delStaff(String id) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .delStaff(id)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            // The "" prefix turns a null server message into the text "null"
                            // rather than throwing.
                            mView.showFailed("" + result.getMsg());
                        } else {
                            mView.delStaffResult((String) result.getData());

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
    public void updateStaffPasswd(String id, String password) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .updateStaffPasswd(id, password)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // As in delStaff, the untyped data is cast to String for the view.
                            mView.updateStaffPasswd((String) result.getData());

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
