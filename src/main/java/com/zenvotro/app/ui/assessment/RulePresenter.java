/*
 * Runs the two network calls behind the rules screen: fetching the agreement list for a classify
 * key and reporting that an agreement was read. Both follow the same steps: show loading, send the
 * request, apply the schedulers, bind to the view's lifecycle, then hide loading on every outcome
 * before passing on a result or a failure message.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class RulePresenter extends BasePresenter<RuleContract.View> implements RuleContract.Presenter {

    @Override
    public void get_Protocol(String classfiy) {
        mView.showLoading();

        // Uses RetrofitManager.create, where the order list request uses create2.
        RetrofitManager.create(ApiService.class)
                .getProtocol(classfiy)
                .compose(RxSchedulers.<BaseResult<List<AgreementBean>>>applySchedulers())
                .compose(mView.<BaseResult<List<AgreementBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<AgreementBean>>>() {
                    @Override
                    public void accept(BaseResult<List<AgreementBean>> result) throws Exception {

                        mView.hideLoading();
                        // Any non-200 code stops here with the server's message; "" + turns a null
                        // message into the text "null", so showFailed never gets null.
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // The data list may still be null or empty; RuleActivity checks for that
                        // before using it.
                        mView.get_ProtocolResult(result.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors get a fixed retry message rather than any
                        // server text.
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });

    }

    @Override
    public void read(String classfiy, String pl_id) {

        mView.showLoading();
        RetrofitManager.create(ApiService.class)
                .read_text(classfiy, pl_id)
                .compose(RxSchedulers.<BaseResult>applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult result) throws Exception {

                        mView.hideLoading();
                        if (result.getCode() != 200) {
                            mView.showFailed("" + result.getMsg());
                            return;
                        }
                        // Only code 200 reaches this call, so the view always receives 200 here;
                        // msg + "" keeps a null message from being passed on as null.
                        mView.getReadResult(result.getCode(), result.getMsg() + "");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
