package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.DriverInfoBean;

/**
 * The contract for saving a driving licence and reading back stored licence info.
 */
public interface TravelContract {

    interface View extends BaseContract.BaseView {
        void getResult(int code, String msg);

        void getDriverLicense(DriverInfoBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * All fields are passed as strings. Parsing or validation is left to the implementation or
         * server.
         */
        void saveDrivingLicense(String disno,String dis_name,String threeban_dno,
                                String three_ban_type,String certify_time,
                                String valid_time,String id_card_url);

        /**
         * The card type selects which stored licence to return through
         * getDriverLicense(DriverInfoBean).
         */
        void getDriverLicense(String cardType);
    }
}
