/*
 * Runs the network calls of the reserved-orders screen with Retrofit and RxJava; every call is
 * bound to the view's lifecycle and switched through applySchedulers. Order lists are paged by a
 * row offset that refresh resets and more advances, and each result carries mode 1 or 3. Photo
 * upload and update hand the view's title back with the returned image data, and commit reports
 * the server message. marginMethod fetches the payment options without any loading indicator. Most
 * failures show either the server message or a generic network error.
 */
package com.zenvotro.app.ui.order;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.OrdersReservedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;
import com.zenvotro.app.common.CommonConstant;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;
import com.zenvotro.app.utils.MyLogUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderReservedPresenter extends BasePresenter<OrderReservedContract.View> implements OrderReservedContract.Presenter {

    /**
     * Row offset for queryMasterOrders. It is 0 after refresh, grows by PAGE_SIZE on each call to
     * more, and shrinks by PAGE_SIZE again when that load fails.
     */
    private int mPage = 0;
    /**
     * Set by refresh or more and taken when the request is sent to choose mode 1 or 3.
     */
    private boolean mIsRefresh = true;

    @Override
    public void queryMasterOrders(String status) {
        mView.showLoading();
        // Captured so the callbacks judge this request by the values it was sent with.
        final boolean isRefresh = mIsRefresh;
        final int page = mPage;
        RetrofitManager.create2(ApiService.class)
                .queryMasterOrders(mPage, CommonConstant.PAGE_SIZE, status)
                .compose(RxSchedulers.<BaseResult<List<OrdersReservedBean>>>applySchedulers())
                .compose(mView.<BaseResult<List<OrdersReservedBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<OrdersReservedBean>>>() {
                    @Override
                    public void accept(BaseResult<List<OrdersReservedBean>> listBaseResult) throws Exception {
                        mView.hideLoading();
                        // On success the mode comes from the captured flag, so each response is
                        // labelled by the call that sent it.
                        if (listBaseResult.getCode() == 200) {
                            // 1: 刷新, 3: 加载更多
                            int model = isRefresh ? 1 : 3;
                            mView.queryMasterOrdersResult(listBaseResult.getData(),model);
                        } else {
                            // A non-200 load-more also steps mPage back, but only while mPage
                            // still holds this request's offset. With PAGE_SIZE at 10, a failed
                            // more at 20 returns mPage to 10, so the next more asks for 20 again.
                            if (!isRefresh && mPage == page) {
                                mPage = page - CommonConstant.PAGE_SIZE;
                            }
                            mView.showFailed(listBaseResult.getMsg()+"");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                        // Network errors undo the step in the same way.
                        if (!isRefresh && mPage == page) {
                            mPage = page - CommonConstant.PAGE_SIZE;
                        }
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * Starts again from offset 0 and marks the next result as a refresh.
     */
    public void refresh(String status) {
        mIsRefresh = true;
        mPage = 0;
        queryMasterOrders(status);
    }

    /**
     * Moves one page on from the current offset. Two calls before the first response arrives move
     * it on twice.
     */
    public void more(String status) {
        mIsRefresh = false;
        mPage = mPage + CommonConstant.PAGE_SIZE;
        queryMasterOrders(status);
    }

    @Override
    public void uploadWorkPhoto(String orderId, String photo, String title) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .uploadWorkPhoto(orderId,title,photo)
                .compose(RxSchedulers.<BaseResult<UploadImageUrlBean>>applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) throws Exception {
                        // On failure the spinner is hidden here. On success it is left showing,
                        // and the view gets the same title back with the uploaded image data.
                        if (result.getCode() != 200) {
                            mView.hideLoading();
                            mView.showFailed(""+result.getMsg());
                            return;
                        }
                        mView.uploadWorkPhotoResult(title,result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void updatePhoto(String photoId, String title, String photo) {
        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .updatePhoto(photoId,title,photo)
                .compose(RxSchedulers.<BaseResult<UploadImageUrlBean>>applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<UploadImageUrlBean>>() {
                    @Override
                    public void accept(BaseResult<UploadImageUrlBean> result) throws Exception {
                        if (result.getCode() != 200) {
                            mView.hideLoading();
                            mView.showFailed(""+result.getMsg());
                            return;
                        }
                        mView.updatePhotoResult(title,result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        LogUtils.e(e.getMessage());
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void marginMethod() {
        // Runs without a loading indicator. A non-200 code is ignored and a network error is only
        // logged, so the view hears nothing unless the call succeeds.
        RetrofitManager.create9(ApiService.class)
                .marginMethod()
                .compose(RxSchedulers.<BaseResult<MarginMethodBean>>applySchedulers())
                .compose(mView.<BaseResult<MarginMethodBean>>bindToLife())
                .subscribe(new Consumer<BaseResult<MarginMethodBean>>() {
                    @Override
                    public void accept(BaseResult<MarginMethodBean> listBaseResult) throws Exception {
                        if (listBaseResult.getCode() == 200) {  //成功
                            mView.marginMethodResult(listBaseResult.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        //接口错误
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    @Override
    public void commit(String orderId, String code) {
        MyLogUtils.d("提交接口");
        mView.showLoading();
        // Sends the order id and the code to completeOrder. On code 200 the view's getCommitResult
        // gets the server message; any other code shows that message as a failure.
        RetrofitManager.create2(ApiService.class)
                .completeOrder(orderId,code)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult listBaseResult) throws Exception {
                        mView.hideLoading();
                        if (listBaseResult.getCode() == 200) {  //成功
                            mView.getCommitResult(""+listBaseResult.getMsg());
                        }else {
                            mView.showFailed(""+listBaseResult.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A network error hides the spinner, is logged, and is shown to the user
                        // as a failure.
                        mView.hideLoading();
                        //接口错误
                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
