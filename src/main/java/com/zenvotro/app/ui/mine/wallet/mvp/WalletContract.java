/*
 * Defines how the wallet screen asks for its transaction list, balance and margin method, and how
 * each answer comes back.
 */
package com.zenvotro.app.ui.mine.wallet.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.bean.WalletWaterBean;

import java.util.List;

public interface WalletContract {

    interface View extends BaseContract.BaseView {

        /**
         * refreshType is 1 for a list loaded by a refresh and 3 for a further page, as set by
         * WalletPresenter.
         */
        void loadMoneyChangeResult(List<WalletWaterBean> bean, int refreshType);

        void queryMoneyResult(PocketMoneyBean bean);

        void marginMethodResult(MarginMethodBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadMoneyChange();

        void queryMoney();

        void marginMethod();
    }
}
