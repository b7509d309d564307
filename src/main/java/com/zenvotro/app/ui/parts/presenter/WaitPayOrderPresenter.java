/*
 * Loads the wait-pay parts order list and deletes orders for its view. The list request sends
 * keyword, page and pagesize, and returns lc_plan unchanged with the data. Deletion returns the
 * row position the caller passed. Results count as success only on code 200, and thrown errors
 * show fixed network-error text.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsOrderListBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class WaitPayOrderPresenter extends BasePresenter<WaitPayOrderContract.View> implements WaitPayOrderContract.Presenter {
    @Override
    public void getPartsOrderList(int lc_plan, String keyword, int page, int pagesize) {
        mView.showLoading();
        // This chain uses create3 and is not composed with bindToLife, so it is not tied to the
        // view's lifecycle. Each consumer returns early when mView is null. lc_plan is captured
        // and echoed back, not sent.
        RetrofitManager.create3(ApiService.class)
                .getPartsOrderList(keyword, page, pagesize)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResult<List<GetPartsOrderListBean>>>() {
                    @Override
                    public void accept(BaseResult<List<GetPartsOrderListBean>> data) {
                        if (mView == null) return;
                        mView.hideLoading();
                        if (data.getCode() != 200) {
                            mView.showFailed("" + data.getMsg());
                            return;
                        }
                        mView.getPartsOrderListResult(lc_plan,data.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView == null) return;
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
    @Override
    public void delPartsOrder(int position,String lc_id) {
        // Only lc_id goes to the server. position is never sent; it comes back through
        // delPartsOrderResult so the view can remove that row.
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .delPartsOrder(lc_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult data) {
                        mView.hideLoading();
                        if (data.getCode() != 200) {
                            mView.showFailed("" + data.getMsg());
                            return;
                        }
                        mView.delPartsOrderResult(position);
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
