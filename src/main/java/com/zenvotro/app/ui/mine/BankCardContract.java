/*
 * Declares the two sides of the bank-card screen: the presenter takes the form fields or a
 * card-type list request, and answers through the view's two result callbacks.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.BankCardTypeBean;

import java.util.List;

public interface BankCardContract {
    interface View extends BaseContract.BaseView {
        void bankCardResult(String data);

        void loadCardListResult(List<BankCardTypeBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void bankCard(String name, String cardNumber, String cardCompany, String cardCompany2, String province, String city, String district, String peopleId);

        void loadCardList();
    }
}
