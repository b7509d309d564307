/*
 * Declares a lookup of parts for an after-sale request on one order, filtered by a keyword, whose
 * result arrives as a ChooseAccessoriesAfterSaleBean.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ChooseAccessoriesAfterSaleBean;

public interface AfterSaleChoosePartsContract {

    interface Presenter extends BaseContract.BasePresenter<AfterSaleChoosePartsContract.View> {
        void chooseAccessoriesAfterSale(String orderId, String keyword);
    }

    interface View extends BaseContract.BaseView {
        void chooseAccessoriesAfterSaleSuc(ChooseAccessoriesAfterSaleBean data);
    }
}
