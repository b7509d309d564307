/*
 * Fetches a parts picture through RetrofitManager.create3, forwarding vin, epcId, token, param,
 * accessTime and partnum to getPartsChildPic. The pos argument is never sent to the server. It
 * stays captured in the callback and is returned with the data so the view can place the result.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPartsChildPicBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class PartsSortChildPresenter extends BasePresenter<PartsSortChildView.View> implements PartsSortChildView.Presenter {

    @Override
    public void getPartsChildPic(int pos, String vin, int epcId, String token, String param, long accessTime, String partnum) {
        mView.showLoading();
        RetrofitManager.create3(ApiService.class).getPartsChildPic(vin, epcId, token, param, accessTime, partnum)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<GetPartsChildPicBean>>() {
                    @Override
                    public void accept(BaseResult<GetPartsChildPicBean> result) {
                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                        } else {
                            // pos is the method parameter captured by the anonymous class, so
                            // overlapping calls each report their own position.
                            mView.getPartsChildPicSuc(pos, result.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failures carry no pos, so the view cannot tell which position's request
                        // failed.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
