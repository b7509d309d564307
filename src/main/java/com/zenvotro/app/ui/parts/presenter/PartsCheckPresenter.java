/*
 * Serves the parts-check view with a VIN lookup, the search history, and deletion of a history
 * entry. Only the VIN lookup shows loading, and it is the only call built through create3 and
 * guarded against a missing view. The two history calls use create2, compose bindToLife, and call
 * mView directly. Each call sends a non-200 reply's message to showFailed and a thrown error to a
 * fixed network-error message.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetBaiduVinCodeBean;
import com.zenvotro.app.bean.PartsHistorySearchBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PartsCheckPresenter extends BasePresenter<PartsCheckContract.View> implements PartsCheckContract.Presenter {


    @Override
    public void getBaiduVinCode(String baidu_vin) {
        // showLoading runs while the view is surely attached; hideLoading is skipped along with
        // everything else if the view has gone by reply time.
        mView.showLoading();
        // Uses create3 and, unlike the other two calls here, is not composed with bindToLife, so
        // a reply that comes after the view is detached is skipped in the callbacks.
        RetrofitManager.create3(ApiService.class)
                .getBaiduVinCode(baidu_vin)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new Consumer<BaseResult<GetBaiduVinCodeBean>>() {
                    @Override
                    public void accept(BaseResult<GetBaiduVinCodeBean> getBaiduVinCodeBeanBase) throws Exception {
                        // The view is checked before hideLoading, so a detached view gets no call
                        // at all, not even the loading cleanup.
                        if (mView == null) return;
                        mView.hideLoading();
                        if (getBaiduVinCodeBeanBase.getCode()!=200){
                            mView.showFailed(getBaiduVinCodeBeanBase.getMsg()+"");
                            return;
                        }
                        mView.getBaiduVinCodeSuc(getBaiduVinCodeBeanBase.getData());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.hideLoading();
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void getPartsHistorySearch() {
        // Loads the history with no loading indicator, so neither consumer calls hideLoading.
        RetrofitManager.create2(ApiService.class)
                .getPartsHistorySearch()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult<List<PartsHistorySearchBean>>>bindToLife())
                .subscribe(new Consumer<BaseResult<List<PartsHistorySearchBean>>>() {
                    @Override
                    public void accept(BaseResult<List<PartsHistorySearchBean>> listBaseResult) throws Exception {
                        if (listBaseResult.getCode()!=200){
                            mView.showFailed(listBaseResult.getMsg()+"");
                            return;
                        }
                        // An empty list produces no view call, so getPartsHistorySearchData is
                        // called only when at least one entry came back. For example, size 0
                        // returns silently, while size 3 passes all three entries.
                        if (listBaseResult.getData().size()!=0){
                            mView.getPartsHistorySearchData(listBaseResult.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }

    @Override
    public void delPartsHistorySearch(String data_id) {
        // Sends the entry id as given. On success the view only gets a bare signal, so refreshing
        // the list is up to the view.
        RetrofitManager.create2(ApiService.class)
                .delPartsHistorySearch(data_id)
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.<BaseResult>bindToLife())
                .subscribe(new Consumer<BaseResult>() {
                    @Override
                    public void accept(BaseResult baseResult) throws Exception {
                        if (baseResult.getCode()!=200){
                            mView.showFailed(baseResult.getMsg()+"");
                            return;
                        }
                        // Reached only on code 200; the reply's data is not read.
                        mView.delPartsHistorySearchResult();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mView.showFailed("网络出错，请稍后重试!");
                    }
                });
    }
}
