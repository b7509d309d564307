/*
 * Pairs a presenter with a view for confirming a parts order. Each presenter request (ship
 * address, add to cart, load products, change count, confirm order) has one matching view callback
 * that receives its result.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddPartsShopCartBean;
import com.zenvotro.app.bean.ConfirmOrderBean;
import com.zenvotro.app.bean.GetConfirmOrderProductBean;
import com.zenvotro.app.bean.GetShipAddressBean;

import java.util.List;

public interface PartsConfirmOrderContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getShipAddress();

        void addPartsShopCart(String poOrderId, String pqId);

        void getConfirmOrderProduct(String cartIds);

        void changeGoodsCount(String cartId, String num);

        void confirmOrder(String goodsIds, String saId, String userLogistics);
    }

    interface View extends BaseContract.BaseView {
        void getShipAddressResult(GetShipAddressBean data);

        void addPartsShopCartResult(AddPartsShopCartBean data);

        void getConfirmOrderProductResult(List<GetConfirmOrderProductBean> list);

        /**
         * This callback takes no data, so the new count is not sent back to the view through it.
         */
        void changeGoodsCountResult();

        void confirmOrderResult(ConfirmOrderBean data);
    }
}
