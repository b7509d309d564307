/*
 * Declares the calls between the withdraw screen and its presenter: each Presenter request has a
 * View callback that receives its result, while errors are reported through methods the View
 * inherits.
 */
package com.zenvotro.app.ui.mine.pwallet;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.base.BaseResult;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.bean.DefaultBankCardBean;

import java.util.List;

public interface WithdrawContract {

    interface Presenter extends BaseContract.BasePresenter<WithdrawContract.View> {
        void loadDefaultBankCard();

        void getBankAccount();

        void deleteBankAccount(String id);

        void isReplenishYplData(String id);

        void getWithdraw(String id, float money);
    }

    interface View extends BaseContract.BaseView {
        void DefaultBankCardResult(List<DefaultBankCardBean> bean);

        void setBankAccount(List<BankCardBean> data);

        void deleteBankAccountSuccess(String id);

        /**
         * Receives the raw server code and message; the view, not the presenter, decides what each
         * code leads to.
         */
        void isReplenishYplData(int code, String msg);

        void WithdrawResult(BaseResult result);
    }
}
