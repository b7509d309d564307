/*
 * Pairs an order screen's view and presenter: the presenter requests a protocol by agreement id or
 * the bottom menu, and the view receives lists of AgreementBean or a BottomMenuPointBean.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.BottomMenuPointBean;

import java.util.List;

public interface OrderContract {
    interface View extends BaseContract.BaseView {

        void getProtocolResult (List<AgreementBean> agreementBean);

        void bottomMenuBarResult (BottomMenuPointBean bottomMenuPointBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getProtocol (String agreementId);

        void bottomMenuBar ();
    }
}
