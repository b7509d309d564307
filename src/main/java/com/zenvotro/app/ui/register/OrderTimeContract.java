/*
 * Defines both sides of the order-time screen: the four server requests the presenter makes, and
 * the view callbacks that each successful request reports to.
 */
package com.zenvotro.app.ui.register;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AgreementBean;
import com.zenvotro.app.bean.TakeOrderHomeBean;

import java.util.List;

public interface OrderTimeContract {

    interface View extends BaseContract.BaseView {
        void setrefuseOrdersSetResult(String result);
        void takeOrderHomeGetResult(TakeOrderHomeBean takeOrderHomeBean);
        /**
         * takeOrder is echoed back unchanged, so the view knows whether the save switched
         * order-taking on or off.
         */
        void takeOrderHomeSetResult(String result, String takeOrder);
        void getProtocolResult(List<AgreementBean> agreementBean);
    }

    interface Presenter extends BaseContract.BasePresenter<OrderTimeContract.View> {

        void refuseOrdersSet(String motTakeDate, String motRemark);
        void takeOrderHomeGet();
        void takeOrderHomeSet(String OrderWay, String takeOrder);
        void getProtocol(String classify);
    }
}
