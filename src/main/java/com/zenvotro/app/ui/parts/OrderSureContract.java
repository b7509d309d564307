/*
 * Pairs the confirmation screen's view callbacks with presenter requests: getAddress feeds
 * getAddressResult, addOrder feeds getAddOrderResult, and getGoodsInfos feeds getGoodsInfosResult.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddressInfoBean;
import com.zenvotro.app.bean.CreateOrderBean;
import com.zenvotro.app.bean.ShoppingCartBean;

import java.util.List;

public interface OrderSureContract {
    interface View extends BaseContract.BaseView {
        void getAddressResult(AddressInfoBean addressInfoBean);

        void getAddOrderResult(CreateOrderBean bean);

        void getGoodsInfosResult(List<ShoppingCartBean> mList);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAddress();

        void addOrder(String addressId, String goodsIds);

        /**
         * Takes an inquiry id, not goods ids.
         */
        void getGoodsInfos(String inquiryId);
    }
}
