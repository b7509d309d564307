/*
 * Sends the four order-time requests through ApiService, each in the same pattern. It shows
 * loading, builds the call, composes schedulers and the view's lifecycle binding, then subscribes
 * with a success consumer and an error consumer. A response code of 200 calls the matching View
 * callback; any other code shows the server's message; a thrown error shows a fixed network
 * message. The class keeps no state of its own beyond the inherited mView.
 */
package com.zenvotro.app.ui.register;

import com.blankj.utilcode.util.LogUtils;
import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.TakeOrderHomeBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OrderTimePresenter extends BasePresenter<OrderTimeContract.View> implements OrderTimeContract.Presenter {

  /**
   * 设置不接单日期
   *
   * @param motTakeDate
   * @param motRemark
   */
  @Override
  public void refuseOrdersSet(String motTakeDate, String motRemark) {
    // Both consumers call hideLoading first, so the indicator is cleared on success, on a server
    // error and on a thrown error alike.
    mView.showLoading();
    RetrofitManager.create(ApiService.class)
      .refuseOrdersSet(motTakeDate, motRemark)
      .compose(RxSchedulers.applySchedulers())
      .compose(mView.bindToLife())
      .subscribe(new Consumer<BaseResult>() {
        @Override
        public void accept(BaseResult result) {
          mView.hideLoading();
          // Any code other than 200 counts as failure. The "" + concatenation turns a null message
          // into the text "null" rather than passing null.
          if (result.getCode() != 200) {
            mView.showFailed("" + result.getMsg());
          } else {
            // On success the server's message itself is handed over, and the view shows it as a
            // toast.
            mView.setrefuseOrdersSetResult(result.getMsg());
          }
        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
          // Network and parsing errors end up here; the throwable's message only goes to the log,
          // while the user sees the fixed text.
          LogUtils.e(throwable.getMessage());
          mView.hideLoading();
          mView.showFailed("网络出错，请稍后重试!");
        }
      });
  }


  /**
   * 查看上门和到店接口
   */
  @Override
  public void takeOrderHomeGet() {
    mView.showLoading();
    RetrofitManager.create(ApiService.class)
      .takeOrderHomeGet()
      .compose(RxSchedulers.applySchedulers())
      .compose(mView.bindToLife())
      .subscribe(new Consumer<BaseResult<TakeOrderHomeBean>>() {
        @Override
        public void accept(BaseResult<TakeOrderHomeBean> result) {
          mView.hideLoading();
          if (result.getCode() != 200) {
            mView.showFailed("" + result.getMsg());
          } else {
            // The data object is passed on as received, and the view reads its mode, order flag
            // and dates.
            mView.takeOrderHomeGetResult(result.getData());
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

  /**
   * 设置上门和到店接口
   *
   * @param OrderWay
   * @param takeOrder
   */
  @Override
  public void takeOrderHomeSet(String OrderWay, String takeOrder) {
    mView.showLoading();
    RetrofitManager.create(ApiService.class)
      .takeOrderHomeSet(OrderWay, takeOrder)
      .compose(RxSchedulers.applySchedulers())
      .compose(mView.bindToLife())
      .subscribe(new Consumer<BaseResult>() {
        @Override
        public void accept(BaseResult result) {
          mView.hideLoading();
          if (result.getCode() != 200) {
            mView.showFailed("" + result.getMsg());
          } else {
            // The takeOrder parameter is captured by the consumer and returned with the result,
            // which lets the view tell a switch-off from a save.
            mView.takeOrderHomeSetResult(result.getMsg(), takeOrder);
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

  /**
   * 获取协议接口
   *
   * @param classify
   */
  @Override
  public void getProtocol(String classify) {
    mView.showLoading();
    RetrofitManager.create(ApiService.class)
      .getProtocol(classify)
      .compose(RxSchedulers.applySchedulers())
      .compose(mView.bindToLife())
      .subscribe(new Consumer<BaseResult<List<AgreementBean>>>() {
        @Override
        public void accept(BaseResult<List<AgreementBean>> result) {
          mView.hideLoading();

          if (result.getCode() != 200) {
            mView.showFailed("" + result.getMsg());
          } else {
            // The list is passed on even when it is empty, and the view checks its size before
            // opening a dialog.
            mView.getProtocolResult(result.getData());
          }

        }
      }, new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) {
          // Like the other requests, a failure here logs, hides loading and shows a message.
          LogUtils.e(throwable.getMessage());
          mView.hideLoading();
          mView.showFailed("网络出错，请稍后重试!");
        }
      });
  }
}
