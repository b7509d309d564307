/*
 * Fetches the order list for a given order type and reports back to the bound view. The view's
 * loading state brackets the request: it is shown before the call and hidden on both the success
 * and the error path. RxSchedulers sets the threads the result is handled on, and bindToLife ties
 * the subscription to the view's lifecycle.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OrderBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    @Override
    public void getOrderList(String order_type) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .getOrder(order_type)
                .compose(RxSchedulers.<BaseResult<List<OrderBean>>>applySchedulers())
                .compose(mView.<BaseResult<List<OrderBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<OrderBean>>>() {
                    @Override
                    public void accept(BaseResult<List<OrderBean>> result) throws Exception {

                        mView.hideLoading();
                        // A response that arrives with any code other than 200 is treated as a
                        // failure and its message is shown; "" + turns a null message into the
                        // text "null".
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        mView.getOrderResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Transport or parsing errors end here with a fixed network-error message
                        // instead of any server text.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
