/*
 * Pairs the deposit screen with its presenter: queryMoney answers through queryMoneyResult with
 * the amounts, and backCashDeposit answers through backCashDepositResult with the server's
 * message.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.PocketMoneyBean;

public interface BondContract {
    interface View extends BaseContract.BaseView{
        void queryMoneyResult(PocketMoneyBean data);
        void backCashDepositResult(String data);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void queryMoney();
        void backCashDeposit();
    }
}
