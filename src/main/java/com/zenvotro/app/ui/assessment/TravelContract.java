/*
 * Declares the contract for a vehicle licence screen: the presenter saves the licence fields
 * against an order or loads them back, and the view receives either a code and message or a
 * DriverInfoBean.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.DriverInfoBean;

public interface TravelContract {

    interface View extends BaseContract.BaseView {
        void getResult(int code, String msg);

        void getDriverLicense(DriverInfoBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * All seven values are plain strings, the registration date included, passed in this
         * order.
         */
        void saveDrivingLicense(String orderId,String l_number_plate,String l_everyone,
                                String l_model_number,String l_vehicle_ide_code,
                                String l_engine_number,String l_reg_date);

        /**
         * The order id selects which stored licence to return through
         * getDriverLicense(DriverInfoBean).
         */
        void getDriverLicense(String orderId);
    }
}
