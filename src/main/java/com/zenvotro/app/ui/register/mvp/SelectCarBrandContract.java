/*
 * Declares the MVP pair for choosing car brands: the presenter loads certification data or submits
 * brands as one string, and the view gets the bean or a bare success callback.
 */
package com.zenvotro.app.ui.register.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetIndividualCertificationMsgBean;

public interface SelectCarBrandContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void getIndividualCertificationMsg();

        void checkGoodAtBrands(String brands);
    }

    interface View extends BaseContract.BaseView {

        void getIndividualCertificationMsgResult(GetIndividualCertificationMsgBean getIndividualCertificationMsgBean);

        void checkGoodAtBrandsResult();
    }
}
