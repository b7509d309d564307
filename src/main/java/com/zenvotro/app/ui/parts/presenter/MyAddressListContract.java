/*
 * Declares a parameterless request for the user's shipping addresses and the callback that
 * receives them as a list.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetShipAddressBean;

import java.util.List;

public interface MyAddressListContract {

    interface View extends BaseContract.BaseView {

        void getShipAddressResult(List<GetShipAddressBean> getShipAddressBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getShipAddress();
    }
}
