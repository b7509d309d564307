/*
 * Pairs the withdraw screen with its presenter: the presenter exposes three requests, and each has
 * a matching view callback that receives the server message or the account result.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.AlipayBean;

public interface WithdrawAliContract {
    interface View extends BaseContract.BaseView {
        void addMoneyResult(String result);

        void getAuthResult(String result);

        void loadAliMsgResult(BaseResult<AlipayBean> baseResult);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addMoney();

        void getAuth();

        void loadAliMsg();
    }
}
