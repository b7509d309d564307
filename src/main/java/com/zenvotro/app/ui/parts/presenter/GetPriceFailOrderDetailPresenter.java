/*
 * Fetches the detail of an ask-price order and deletes such an order through
 * RetrofitManager.create2, reporting to a GetPriceFailOrderDetailContract view. Each request shows
 * the loading indicator, hides it in whichever callback fires, and then routes a code-200 reply to
 * its success callback. A non-200 reply sends the server message to showFailed, and a thrown error
 * sends a fixed message.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.GetAskPriceOrderDetailBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

public class GetPriceFailOrderDetailPresenter extends BasePresenter<GetPriceFailOrderDetailContract.View> implements GetPriceFailOrderDetailContract.Presenter {
	/**
	 * Passes orderId to getAskPriceOrderDetail and forwards the response's data bean unchecked to
	 * getAskPriceOrderDetailResult.
	 */
	@Override
	public void getAskPriceOrderDetail(String orderId) {
		mView.showLoading();
		RetrofitManager.create2(ApiService.class).getAskPriceOrderDetail(orderId)
				.compose(RxSchedulers.applySchedulers())
				.compose(mView.bindToLife())
				.subscribe(new Consumer<BaseResult<GetAskPriceOrderDetailBean>>() {
							   @Override
							   public void accept(BaseResult<GetAskPriceOrderDetailBean> baseResult) {
								   mView.hideLoading();
								   // Only code 200 is treated as success. Any other code shows the
								   // message, with a null message rendered as the text "null".
								   if (baseResult.getCode() != 200) {
									   mView.showFailed(baseResult.getMsg() + "");
								   } else {
									   mView.getAskPriceOrderDetailResult(baseResult.getData());
								   }
							   }
						   }, new Consumer<Throwable>() {
							   @Override
							   public void accept(Throwable throwable) {
								   // Errors bypass the result consumer, so the indicator must also
								   // be hidden here.
								   mView.hideLoading();
								   mView.showFailed("网络出错，请稍后重试!");

							   }
						   }
				);
	}

	/**
	 * Deletes the order with the same loading and error routing as getAskPriceOrderDetail. Success
	 * is reported without data through delAskPriceFailOrderResult.
	 */
	@Override
	public void delAskPriceFailOrder(String orderId) {
		mView.showLoading();
		RetrofitManager.create2(ApiService.class).delAskPriceFailOrder(orderId)
				.compose(RxSchedulers.applySchedulers())
				.compose(mView.bindToLife())
				.subscribe(new Consumer<BaseResult>() {
							   @Override
							   public void accept(BaseResult baseResult) {
								   mView.hideLoading();
								   if (baseResult.getCode() != 200) {
									   mView.showFailed(baseResult.getMsg() + "");
								   } else {
									   mView.delAskPriceFailOrderResult();
								   }
							   }
						   }, new Consumer<Throwable>() {
							   @Override
							   public void accept(Throwable throwable) {
								   mView.hideLoading();
								   mView.showFailed("网络出错，请稍后重试!");

							   }
						   }
				);
	}
}
