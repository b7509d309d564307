/*
 * Contract for the base-info form: PlaceDelivery submits the form and answers through getResult
 * with a code and message, while getBaseInfos loads saved data and answers through
 * getBaseInfosResult.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.KucunBean;

public interface BaseInfoContract {
    interface View extends BaseContract.BaseView {

        void getResult(int code,String msg);

        void getBaseInfosResult(KucunBean kucunBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void PlaceDelivery(String orderId,String address, String phoneNumber, String price);
        void getBaseInfos(String orderId);
    }
}
