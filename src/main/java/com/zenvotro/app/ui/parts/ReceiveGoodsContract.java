/*
 * Pairs the address-list screen with its presenter: getAddressList starts a load, and the view
 * receives the resulting list through getAddressResult.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddressInfoBean;

import java.util.List;

public interface ReceiveGoodsContract {

    interface View extends BaseContract.BaseView {

        void getAddressResult(List<AddressInfoBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 收货地址列表
         */
        void getAddressList();

    }
}
