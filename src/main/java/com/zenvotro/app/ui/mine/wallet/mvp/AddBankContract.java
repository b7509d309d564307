/*
 * Defines how the add-card screen and its presenter talk: each Presenter request is answered
 * through one of the View callbacks, and BaseView's loading and failure hooks cover progress and
 * network errors.
 */
package com.zenvotro.app.ui.mine.wallet.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.BankCardTypeBean;
import com.zenvotro.app.bean.BankCardYPLBean;
import com.zenvotro.app.bean.CnapsYplBean;

import java.util.List;

public interface AddBankContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the server message after addBankCard succeeds with code 200.
         */
        void bankCardResult(String bean);

        /**
         * Gets the server message when addBankCard, getCnapsYpl or getBankCardInfo is rejected
         * with a non-200 code.
         */
        void bankCardFail(String msg);

        void loadCardListResult(List<BankCardTypeBean> bean);

        void cnapsYplResult(List<CnapsYplBean> bean);

        void getBankCardInfoResult(List<BankCardYPLBean> bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addBankCard(String realName, String cardNumber, String cardCompany, String cardCompany2, String province, String city, String district, String peopleId, String cardPhone, String yplCnapsId, String authId);

        void loadCardList();

        void getCnapsYpl(String bankName, String provinceName, String cityName);

        void getBankCardInfo(String authId);
    }
}
