/*
 * Declares address editing and deletion. editAddress sends an int addrId with seven string fields,
 * with isDefault passed as a string. delAddress needs only addrId, and the view gets a no-argument
 * callback for each.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;

public interface EditAddressContract {
    interface View extends BaseContract.BaseView {

        void editAddressResult();

        void delAddressResult();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void editAddress(int addrId, String personName, String tel, String province, String city, String region, String street, String isDefault);

        void delAddress(int addrId);

    }
}
