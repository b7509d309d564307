/*
 * Declares the deposit screen contract: the presenter can request a deposit refund and query the
 * account balance, and the view receives the refund message and a PocketMoneyBean.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.PocketMoneyBean;

public interface BondContract {

    interface View extends BaseContract.BaseView {

        void backCashDepositResult(String data);

        void queryMoneyResult(PocketMoneyBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void backCashDeposit();

        void queryMoney();

    }

}
