/*
 * Declares the cart list round trips: load, delete and change quantity. Loading returns a list of
 * GetPartsShopCartBean, while delete and quantity change report success through callbacks that
 * carry no data.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsShopCartBean;

import java.util.List;

public interface PartsShopCartContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getShoppingCartList();

        void delPartsShopCart(String shopCartIds);

        void changeShopCartGoodsCount(String shopCartId, String GoodsNum);
    }

    interface View extends BaseContract.BaseView {
        void getShoppingCartListResult(List<GetPartsShopCartBean> data);

        void delPartsShopCartResult();

        void changeShopCartGoodsCountResult();
    }
}
