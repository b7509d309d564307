/*
 * Pairs the agreement screen's view and presenter: the presenter's getProtocol takes a classify
 * string, and the view receives the resulting AgreementBean list through getProtocolResult.
 */
package com.zenvotro.app.ui.login;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AgreementBean;

import java.util.List;

public interface LoginAgreementContract {
    interface View extends BaseContract.BaseView {
        void getProtocolResult(List<AgreementBean> agreementBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getProtocol(String classify);
    }
}
