/*
 * Declares the add-shipping-address call, taking consignee, phone, region parts, street address
 * and a def string, plus its success-only view callback.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;

public interface AddAddressContract{

    interface Presenter extends BaseContract.BasePresenter<AddAddressContract.View> {
        void addShippAddress(String consignee, String phone, String province, String city, String district,String address,String def);
    }

    interface View extends BaseContract.BaseView {
        void addShippAddressResult();
    }
}
