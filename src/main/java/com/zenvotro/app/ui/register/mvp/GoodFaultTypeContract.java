/*
 * Declares a view and presenter for loading an individual's certification details and submitting
 * fault types as a JSON string, with one result callback for each request.
 */
package com.zenvotro.app.ui.register.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;

public interface GoodFaultTypeContract {

    interface View extends BaseContract.BaseView {
        void getIndividualCertificationMsgResult(GetIndividualCertificationMsgBean getIndividualCertificationMsgBean);

        void checkGoodAtFaultTypesResult();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getIndividualCertificationMsg();

        void checkGoodAtFaultTypes(String json);
    }
}
