/*
 * Declares the contract for the second deposit screen: the presenter loads one-time shop deposit
 * entries and selects a project by shop class, and the view receives the list or a string message.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OneTimeShopBean;

import java.util.List;

public interface BondTwoContract {

    interface View extends BaseContract.BaseView {

        void oneTimeShopDepositResult(List<OneTimeShopBean> data);

        void selectProjectResult(String data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void oneTimeShopDeposit();

        void selectProject(String shopClass);

    }

}
