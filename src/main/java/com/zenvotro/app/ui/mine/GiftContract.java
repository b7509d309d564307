/*
 * Pairs a view that receives wallet account data with a presenter that requests it; queryMoney
 * leads to queryMoneyResult when the request succeeds.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.PocketMoneyBean;

public interface GiftContract {

    interface View extends BaseContract.BaseView {
        /**
         * 查询钱包账户信息返回
         */
        void queryMoneyResult(PocketMoneyBean bean);
    }


    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * 查询钱包账户
         */
        void queryMoney();
    }
}
