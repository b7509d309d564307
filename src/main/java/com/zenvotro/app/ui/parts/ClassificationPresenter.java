/*
 * Fetches the part categories for a brand and EPC id and passes them to the view. It shows a
 * loading state, sends the request through the create2 service with the shared schedulers and the
 * view's lifecycle binding, and hides the loading state in both callbacks. Code 200 delivers the
 * data, any other code shows the server message, and a thrown error shows a fixed network-error
 * text.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ClassificationBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class ClassificationPresenter extends BasePresenter<ClassificationContract.View> implements ClassificationContract.Presenter {
    @Override
    public void getList(String brand, String epc) {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class).getAllCata(brand,epc)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<ClassificationBean>>() {
                    @Override
                    public void accept(BaseResult<ClassificationBean> result) {
                        mView.hideLoading();
                        if (result.getCode() == 200){
                            mView.getListResult(result.getData());
                        }else {
                            // Prepending "" turns a null message into the text "null" instead of
                            // passing null.
                            mView.showFailed(""+result.getMsg());
                        }
                    }
                },new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        mView.hideLoading();
                        // Every thrown error, of any kind, shows this same fixed message.
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
