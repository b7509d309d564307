/*
 * Loads the post company list and hands it to the view as one list. When the reply carries a hot
 * list, those entries are relabelled and placed ahead of the regular entries. Otherwise the
 * regular list goes through as it is. Non-200 codes and thrown errors end in showFailed.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetPostCompanyListBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class PostCompanyListPresenter extends BasePresenter<PostCompanyListContract.View> implements PostCompanyListContract.Presenter {

    @Override
    public void getPostCompanyList() {
        mView.showLoading();
        RetrofitManager.create2(ApiService.class)
                .getPostCompanyList()
                .compose(RxSchedulers.applySchedulers())
                .compose(mView.bindToLife())
                .subscribe(new Consumer<BaseResult<List<GetPostCompanyListBean>>>() {
                    @Override
                    public void accept(BaseResult<List<GetPostCompanyListBean>> data) {
                        mView.hideLoading();
                        if (data.getCode() != 200) {
                            mView.showFailed("" + data.getMsg());
                            return;
                        }
                        // Each hot entry's lc_initials is overwritten with one fixed label, so
                        // entries grouped by lc_initials appear together. The regular entries are
                        // then appended to the hot list itself, which is passed on. With 2 hot and
                        // 10 regular entries, the view gets 12 items, hot ones first.
                        List<GetPostCompanyListBean> hot = data.getHot();
                        if (hot != null){
                            for (GetPostCompanyListBean bean : hot) {
                                bean.setLc_initials("热门快递");
                            }
                            hot.addAll(data.getData());
                            mView.getPostCompanyListResult(hot);
                        }else {
                            mView.getPostCompanyListResult( data.getData());
                        }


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
