package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;

/**
 * The presenter sends the recipient, phone, three region parts, detail address and remark. The
 * view receives the server message on success.
 */
public interface AddressContract {

    interface View extends BaseContract.BaseView {
      void operateAddressResult(String data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void operateAddress(String name, String phone, String province, String city, String district, String address, String remark);
    }
}
