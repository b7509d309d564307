/*
 * Requests payment data for a parts order from the server, for either Alipay or WeChat Pay. Each
 * method follows the same steps: show loading, call the matching ApiService endpoint on the
 * RxSchedulers schedulers, and tie the call to the view with bindToLife. Then either the result
 * data goes to the view's matching callback or a failure message is shown. No state is kept
 * between calls.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AliPayResultBean;
import com.zenvotro.app.bean.WechatResultBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PartsPayPresenter extends BasePresenter<PartsPayContract.View> implements PartsPayContract.Presenter {

    @Override
    public void getAliPayData(String orderId, String goodsIds, String sign_len) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).aliPayPartsGoods(orderId, goodsIds, sign_len)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<AliPayResultBean>>() {
                    @Override
                    public void accept(BaseResult<AliPayResultBean> result) {
                        mView.hideLoading();
                        // A non-200 code stops here with the server message, concatenated with ""
                        // so that a null message shows as "null".
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        // The data is passed on without a null check, so the view must handle a
                        // null bean.
                        mView.getAliPayDataResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getWxPayData(String orderId, String goodsIds) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).wxPayPartsGoods(orderId, goodsIds)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<WechatResultBean>>() {
                    @Override
                    public void accept(BaseResult<WechatResultBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed(result.getMsg() + "");
                            return;
                        }
                        mView.getWxPayDataResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) {
                        // Any thrown error clears loading and shows the same fixed network-failure
                        // message as the Alipay path.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
