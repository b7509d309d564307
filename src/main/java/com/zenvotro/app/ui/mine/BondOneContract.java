/*
 * Pairs the per-order deposit screen with its presenter: everySingleDeposit requests the entries,
 * and everySingleDepositResult delivers the returned list to the view.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.EverySingleDepositBean;

import java.util.List;

public interface BondOneContract {
    interface View extends BaseContract.BaseView{
        void everySingleDepositResult(List<EverySingleDepositBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void everySingleDeposit();
    }
}
