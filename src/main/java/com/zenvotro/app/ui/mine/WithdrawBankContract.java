/*
 * Pairs the bank withdraw screen with its presenter: the presenter exposes three requests, and
 * each has a matching view callback that receives the server message or the card result.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BankCardBean;

public interface WithdrawBankContract {
    interface View extends BaseContract.BaseView {
        void addMoneyResult(String result);
        void getAuthResult(String result);
        void loadCardMsgResult(BaseResult<BankCardBean> baseResult);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addMoney();
        void getAuth();
        void loadCardMsg();
    }
}
