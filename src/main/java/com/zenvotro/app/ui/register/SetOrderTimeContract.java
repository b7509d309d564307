/*
 * Pairs the order-time screen with its presenter: getMasterTake loads saved slots and masterTake
 * saves an encoded slot string with a remark. The view receives results through
 * getMasterTakeResult and setMasterTakeResult.
 */
package com.zenvotro.app.ui.register;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetTimeMotTakeDateBean;

/**
 * 设置接单时间的接口
 */
public interface SetOrderTimeContract {

    interface View extends BaseContract.BaseView {
        void setMasterTakeResult(String msg);

        void getMasterTakeResult(GetTimeMotTakeDateBean getTimeMotTakeDateBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void masterTake(String mot_take_date, String remark);

        void getMasterTake();
    }

}
