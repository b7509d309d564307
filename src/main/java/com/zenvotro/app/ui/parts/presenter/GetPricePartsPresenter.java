/*
 * Requests the accessory list through RetrofitManager.create3 for six String identifiers and
 * reports to a GetPricePartsContract view. It shows the loading indicator, hides it in either
 * callback, and then passes a code-200 data list to viewAccessoriesSuc, or a message to
 * showFailed.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BasePresenter;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.ViewAccessoriesBean;
import com.zenvotro.app.net.ApiService;
import com.zenvotro.app.net.RetrofitManager;
import com.zenvotro.app.net.RxSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class GetPricePartsPresenter extends BasePresenter<GetPricePartsContract.View> implements GetPricePartsContract.Presenter {

	/**
	 * The six arguments go to viewAccessories unchanged and in parameter order. The data list of a
	 * code-200 reply is handed over without checks.
	 */
	@Override
	public void viewAccessories(String brandId, String modelId, String gearboxId, String displacementId, String zzCode, String zif) {

		mView.showLoading();
		RetrofitManager.create3(ApiService.class).viewAccessories(brandId, modelId, gearboxId, displacementId,
				zzCode, zif)
				.compose(RxSchedulers.applySchedulers())
				.compose(mView.bindToLife())
				.subscribe(new Consumer<BaseResult<List<ViewAccessoriesBean>>>() {
							   @Override
							   public void accept(BaseResult<List<ViewAccessoriesBean>> baseResult) {
								   mView.hideLoading();
								   if (baseResult.getCode() != 200) {
									   mView.showFailed(baseResult.getMsg() + "");
								   } else {
									   mView.viewAccessoriesSuc(baseResult.getData());
								   }
							   }
						   }, new Consumer<Throwable>() {
							   @Override
							   public void accept(Throwable throwable) {
								   // Transport failures drop the throwable, close the indicator
								   // and show a fixed message.
								   mView.hideLoading();
								   mView.showFailed("网络出错，请稍后重试!");
							   }
						   }
				);
	}
}
