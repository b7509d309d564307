/*
 * Sends and loads delivery details for an order through ApiService on behalf of the base-info
 * view. Each call shows loading, applies RxSchedulers and the view's lifecycle binding, then hides
 * loading when the result or error arrives. A code other than 200 or a thrown error becomes a
 * showFailed message. Success either reports the server's code and message or hands the loaded
 * KucunBean to the view.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.KucunBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class BaseInfoPresenter extends BasePresenter<BaseInfoContract.View> implements BaseInfoContract.Presenter {

    @Override
    public void PlaceDelivery(String orderId, String address, String phoneNumber, String price) {
        mView.showLoading();
        // A raw BaseResult is enough here because only the code and message are read, never a
        // payload.
        RetrofitManager.create2(ApiService.class).placeDelivery(orderId,address, phoneNumber, price).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new Consumer<BaseResult>() {
            @Override
            public void accept(BaseResult baseResult) {
                mView.hideLoading();
                if (baseResult.getCode() != 200) {
                    mView.showFailed("" + baseResult.getMsg());
                    return;
                }
                // The code is always 200 at this point, so the view's own 200 check passes and the
                // server message is shown as the toast.
                mView.getResult(baseResult.getCode(),""+baseResult.getMsg());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                mView.hideLoading();
                mView.showFailed("网络出错，请稍后重试!");
            }
        });
    }

    @Override
    public void getBaseInfos(String orderId) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getDelivery(orderId).compose(RxSchedulers.applySchedulers()).compose(mView.bindToLife()).subscribe(new Consumer<BaseResult<KucunBean>>() {
            @Override
            public void accept(BaseResult<KucunBean> baseResult) {
                mView.hideLoading();
                if (baseResult.getCode() != 200) {
                    mView.showFailed("" + baseResult.getMsg());
                    return;
                }
                // The payload may be null, and showInfos returns early in that case.
                mView.getBaseInfosResult(baseResult.getData());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // hideLoading runs before the fixed network message, so the indicator never stays
                // open after a failure.
                mView.hideLoading();
                mView.showFailed("网络出错，请稍后重试!");
            }
        });
    }
}
