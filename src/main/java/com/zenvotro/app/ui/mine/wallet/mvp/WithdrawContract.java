/*
 * Defines the withdraw screen's requests for withdrawal, authorization, card details, card list,
 * deletion and default card, and the View callbacks that receive each reply.
 */
package com.zenvotro.app.ui.mine.wallet.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.BankCardBean;
import com.zenvotro.app.bean.DefaultBankCardBean;

import java.util.List;

public interface WithdrawContract {

    interface View extends BaseContract.BaseView {
        void addMoneyResult(String bean);

        void setBankAccount(List<BankCardBean> bean);

        /**
         * Receives the authId that was deleted, taken from the request rather than the response.
         */
        void deleteBankAccountSuccess(String authId);

        void getAuthResult(String bean);

        void loadCardMsgResult(BankCardBean bean);

        /**
         * Receives the raw code and message unfiltered, so the view decides what each code means.
         */
        void isReplenishYplData(int code, String msg);

        void DefaultBankCardResult(List<DefaultBankCardBean> bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addMoney(String bankAccountId);

        void getAuth();

        void loadCardMsg();

        void getBankAccount();

        void deleteBankAccount(String authId);

        void isReplenishYplData(String authId);

        void loadDefaultBankCard();
    }
}
