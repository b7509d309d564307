/*
 * Declares the contract between the identity-choice screen and its presenter. The presenter starts
 * an image upload, a basics fetch and an info submission, and reports each outcome back through
 * the matching View method.
 */
package com.zenvotro.app.ui.register;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.MasterBasicsBean;

public interface ChoiceIdentityContract {

    interface View extends BaseContract.BaseView {
        void setUploadImgPath(String imagePath);

        void masterBasicsGetResult(MasterBasicsBean data);

        void setmasterCompleteInfoResult(String data);
    }

    interface Presenter extends BaseContract.BasePresenter<ChoiceIdentityContract.View> {

        void uploadFile(String title, String img);

        void masterBasicsGet();

        /**
         * The ten caller values, dorshop among them, are passed on to the server request as given.
         */
        void masterCompleteInfo(String classify, String province, String city, String district, String address, String company, String name, String remark, int dorshop, String contact_tel);
    }
}
