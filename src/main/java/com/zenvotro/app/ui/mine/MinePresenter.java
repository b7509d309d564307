/*
 * Serves the profile screen with two requests on different Retrofit clients. uploadUserPhoto sends
 * the photo value through create2 with a loading indicator; homePointInfo fetches point info
 * through create3 without one. Both run on the shared schedulers and are bound to the view's
 * lifecycle. Both treat only code 200 as success and report failures through showFailed.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.HomePointInfoBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;
import com.zenvotro.app.utils.MyLogUtils;

import io.reactivex.functions.Consumer;

public class MinePresenter extends BasePresenter<MineContract.View> implements MineContract.Presenter {

    @Override
    public void uploadUserPhoto(String is_img) {
        // Logs the whole photo value passed in.
        MyLogUtils.d("uploadUserPhoto---->img = " + is_img);
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .uploadBitmap(is_img)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) {
                        mView.hideLoading();
                        MyLogUtils.d("上传用户头像 result =" + result);
                        // A non-200 reply is shown to the user and also logged as an error; + ""
                        // turns a null message into "null".
                        if (result.getCode() != 200) {
                            MyLogUtils.d("200 != code");
                            mView.showFailed(result.getMsg() + "");
                            MyLogUtils.e(result.getMsg() + "");
                            return;
                        }
                        MyLogUtils.d("200 == code");
                        // Success hands the view the server message, not a data payload, since the
                        // result here is an untyped BaseResult.
                        mView.getUserPhotoResult(result.getMsg() + "");

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        MyLogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    /**
     * Not declared in MineContract.Presenter, so callers need the concrete MinePresenter type to
     * reach it.
     */
    public void homePointInfo() {
        RetrofitManager.create3(ApiService.class)
                .homePointInfo()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<HomePointInfoBean>>() {
                    @Override
                    public void accept(BaseResult<HomePointInfoBean> baseResult) {
                        // No loading indicator is shown or hidden in this request, so it leaves
                        // the indicator state of other requests alone.
                        if (baseResult.getCode() != 200) {
                            mView.showFailed(baseResult.getMsg() + "");
                            return;
                        }
                        mView.homePointInfoResult(baseResult.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Failure is logged and shown with the fixed retry message; there is no
                        // hideLoading because nothing was shown.
                        LogUtils.e(throwable.getMessage());
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
