/*
 * Pairs the add-card screen with its presenter: the presenter submits a card or fetches the bank
 * list, and reports back through bankCardResult or loadCardListResult.
 */
package com.zenvotro.app.ui.card;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.BankCardTypeBean;

import java.util.List;

public interface AddBankCardContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void addBankCard(String username, String bankCode, String bankName, String branch, String province, String city, String township, String idCard);

        void loadCardList();

    }

    interface View extends BaseContract.BaseView {

        void bankCardResult(String msg);

        void loadCardListResult(List<BankCardTypeBean> data);

    }
}
