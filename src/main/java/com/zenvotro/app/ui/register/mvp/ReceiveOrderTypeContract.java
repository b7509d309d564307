/*
 * Declares the MVP pair for checking order types: the presenter submits three integer settings or
 * fetches the current ones, and the view receives the server message or a GetCheckOrderTypeBean.
 */
package com.zenvotro.app.ui.register.mvp;

import android.content.Context;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetCheckOrderTypeBean;

public interface ReceiveOrderTypeContract {
    interface Presenter extends BaseContract.BasePresenter<View> {

        void checkOrderType(Context ctx, int carSet, int usedCarInspection, int consultingAnswers);

        void getCheckOrderType();
    }

    interface View extends BaseContract.BaseView {

        void checkOrderType(String msg);

        void getCheckOrderTypeResult(GetCheckOrderTypeBean getCheckOrderTypeBean);
    }
}
