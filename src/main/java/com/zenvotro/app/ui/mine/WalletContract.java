/*
 * Pairs three wallet requests (money-change page, balance, margin method) with the view callbacks
 * for each; loadType tells the view whether a page replaces or extends the list.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.PocketMoneyBean;
import com.zenvotro.app.bean.WalletWaterBean;

import java.util.List;

public interface WalletContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void loadMoneyChange();

        void queryMoney();

        void marginMethod();
    }

    interface View extends BaseContract.BaseView {
        /**
         * Receives 1 after a refresh and 3 after a next-page load.
         */
        void loadMoneyChangeResult(List<WalletWaterBean> result, int loadType);

        void queryMoneyResult(PocketMoneyBean pocketMoneyBean);

        void marginMethodResult(MarginMethodBean marginMethodBean);
    }
}
