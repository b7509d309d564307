package com.zenvotro.app.ui.mine.orderset.mvp;

import android.content.Context;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OrderSettingParametersBean;

public interface OrderSetContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        /**订单相关设置参数*/
        void orderSettingParameters();

        /**
         * Only startCarSet, startUsedCar and startConsulting are sent to the server. type and
         * isCheck are handed back unchanged through View.checkOrderType once the call succeeds.
         */
        void checkOrderType(Context context, int startCarSet, int startUsedCar, int startConsulting, int type, int isCheck);

        void modifyStoreInfos(String storeHours, String storeStatus);

        void setOrderDate(String motTakeDate, String motRemark);
    }

    interface View extends BaseContract.BaseView {
        void getOrderDateResult(String msg);

        /**
         * The presenter calls this only on success, so code is always 200, and msg carries the
         * server's message text.
         */
        void getModifyStoreInfosResult(int code, String msg);

        void orderSettingParametersResult(OrderSettingParametersBean data);

        void checkOrderType(int type, int isCheck);
    }
}
