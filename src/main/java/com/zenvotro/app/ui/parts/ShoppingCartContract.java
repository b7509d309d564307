/*
 * Pairs the cart screen's presenter requests (load the list, update an entry's count, delete an
 * entry, create an order) with the view callbacks that receive each result.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ShoppingCartBean;

import java.util.List;

public interface ShoppingCartContract {

    //获取购物车列表，更新购物车，删除购物车
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getShoppingCartList();

        void updateCount(String id, String project_number);

        void delOrder(String id);

        void createOrder();
    }

    interface View extends BaseContract.BaseView {

        void getListResult(List<ShoppingCartBean> list);

        void getUpdateResult(int code);

        void getDelResult(String msg);

        void getCreateOrderResult(String msg);
    }
}
