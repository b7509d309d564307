package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.ConfirmOrderBean;
import com.zenvotro.app.bean.GetConfirmOrderAccessoriesBean;
import com.zenvotro.app.bean.GetShipAddressBean;

import java.util.List;

/**
 * Contract for the order confirmation screen: shipping address, accessory list, cart additions,
 * count changes and order submission.
 */
public interface NewPartsConfirmOrderContract {

	interface View extends BaseContract.BaseView {

		/**
		 * Receives a single address, unlike the list in MyAddressListContract.
		 */
		void getShipAddressResult(GetShipAddressBean getShipAddressBean);

		void confirmOrderResult(ConfirmOrderBean confirmOrderBean);

		void addPartsShopCartResult(AddPartsShopCartBean addPartsShopCartBean);

		void getConfirmOrderAccessoriesSuc(List<GetConfirmOrderAccessoriesBean> accessoriesBeans);

		void changeGoodsCountResult();

	}

	interface Presenter extends BaseContract.BasePresenter<View> {

		void getShipAddress();

		/**
		 * The goods data, both ids and the price are all passed as Strings.
		 */
		void confirmOrder(String requestData, String saId, String ruId, String ruPrice);

		void addPartsShopCart(String poOrderId, String pqId);

		void getConfirmOrderAccessories(String goodsId, String goodsCount);

		/**
		 * Count changes are keyed by goodsId. Success is reported without data through
		 * changeGoodsCountResult.
		 */
		void changeGoodsCount(String goodsId, String numberStr);

	}
}
