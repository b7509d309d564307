/*
 * Declares the contract for saving an address: the presenter sends name, phone, province, city,
 * district, street address and remark, and the view gets a string result.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.zenvotro.app.base.BaseContract;

public interface AddressContract {

    interface View extends BaseContract.BaseView {

        void operateAddressResult(String data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void operateAddress(String name, String phone, String province, String city, String district, String address, String remark);

    }

}
