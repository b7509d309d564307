/*
 * Declares the two halves of the address screen's model-view-presenter pair. The presenter takes
 * add, edit and delete requests with the default flag as a string, and the view receives each
 * outcome as a server code and message.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;

public interface AddOrEditAddressContract {

    interface View extends BaseContract.BaseView {
        void getAddResult(int code, String msg);

        void getEditResult(int code, String msg);

        void getDelResult(int code, String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addAddress(String name, String phone, String province, String city, String district, String address, String isDefault);

        void editAddress(int id, String name, String phone, String province, String city, String district, String address, String isDefault);

        void delAddress(int id);
    }

}
