/*
 * Sends two requests through the shared Retrofit service and reports each result to the attached
 * view. Both methods follow the same order: show loading, switch threads with the shared
 * schedulers, tie the subscription to the view's lifecycle, then hide loading on either outcome. A
 * code other than 200 goes to showFailed with the server message. A thrown error is logged and
 * shown as a fixed network-error text.
 */
package com.zenvotro.app.ui.mine;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.OneTimeShopBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BondTwoPresenter extends BasePresenter<BondTwoContract.View> implements BondTwoContract.Presenter {


  @Override
  public void oneTimeShopDeposit() {
    mView.showLoading();
    // The request sends the fixed key "One_Time_Shop" and expects a list of OneTimeShopBean in
    // data.
    RetrofitManager.create(ApiService.class)
        .oneTimeShopDeposit("One_Time_Shop")
        .compose(RxSchedulers.applySchedulers())
        .compose(mView.bindToLife())
        .subscribe(new Consumer<BaseResult<List<OneTimeShopBean>>>() {
          @Override
          public void accept(BaseResult<List<OneTimeShopBean>> result) {
            mView.hideLoading();
            // Only code 200 counts as success. Any other code shows the server's msg, and the "" +
            // prefix turns a null msg into the text "null" instead of passing null on.
            if (result.getCode() != 200) {
              mView.showFailed("" + result.getMsg());
            } else {
              mView.oneTimeShopDepositResult(result.getData());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            // Network and parsing errors arrive here instead of in the result callback, so loading
            // must also be hidden here or the spinner would stay up.
            LogUtils.e(throwable.getMessage());
            mView.hideLoading();
            mView.showFailed("网络出错，请稍后重试!");
          }
        });

  }

  @Override
  public void selectProject(String single_id_data) {
    mView.showLoading();
    // The caller's single_id_data is passed through unchanged as the request argument.
    RetrofitManager.create(ApiService.class)
        .selectProject(single_id_data)
        .compose(RxSchedulers.applySchedulers())
        .compose(mView.bindToLife())
        .subscribe(new Consumer<BaseResult>() {
          @Override
          public void accept(BaseResult result) {
            mView.hideLoading();
            if (result.getCode() != 200) {
              mView.showFailed("" + result.getMsg());
            } else {
              // On success the answer comes back in msg, not in data, so msg is passed on.
              mView.selectProjectResult(result.getMsg());
            }
          }
        }, new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) {
            LogUtils.e(throwable.getMessage());
            mView.hideLoading();
            mView.showFailed("网络出错，请稍后重试!");
          }
        });

  }
}
