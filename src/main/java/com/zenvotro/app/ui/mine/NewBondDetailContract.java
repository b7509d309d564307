/*
 * Contract for the bond detail screen: the presenter loads margin details and applies to withdraw
 * the deposit, and the view receives the detail bean or the reply message.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.MarginDetailBean;

public interface NewBondDetailContract {

    interface View extends BaseContract.BaseView {
        void MarginDetailResult(MarginDetailBean bean);

        /**
         * 申请退保返回
         */
        void backCashDepositResult(String msg);

    }


    interface Presenter extends BaseContract.BasePresenter<View> {
        void MarginDetail();

        void backCashDeposit();
    }


}
