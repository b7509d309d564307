/*
 * Pairs the view that receives the bank card list with the presenter call that loads it.
 */
package com.zenvotro.app.ui.mine.wallet;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.BankCardBean;

import java.util.List;

public interface BankSelectContract {
    interface View extends BaseContract.BaseView{
        void setBankAccount(List<BankCardBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<BankSelectContract.View>{

        void getBankSelect();
    }
}
