/*
 * Declares the single request for listing accessories and the callback that receives that list.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ViewAccessoriesBean;

import java.util.List;

public interface GetPricePartsContract {
	interface View extends BaseContract.BaseView {

		void viewAccessoriesSuc(List<ViewAccessoriesBean> viewAccessoriesBeans);
	}

	interface Presenter extends BaseContract.BasePresenter<View> {
		/**
		 * All six identifiers are Strings and are forwarded to the request in this order.
		 */
		void viewAccessories(String brandId, String modelId, String gearboxId, String displacementId, String zzCode, String zif);
	}
}
