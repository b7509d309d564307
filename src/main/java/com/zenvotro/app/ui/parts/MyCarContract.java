/*
 * Contract for the car inquiry lists: getList(status) answers through getListResult, and
 * addCart(goods_id) answers through getAddResult with a PurchaseBean.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.CarPriceBean;
import com.zenvotro.app.bean.PurchaseBean;

import java.util.List;

public interface MyCarContract {
    interface View extends BaseContract.BaseView{
        void getListResult(List<CarPriceBean> result);
        void getAddResult(PurchaseBean result);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getList(String status);
        void addCart(String goods_id);
    }
}
