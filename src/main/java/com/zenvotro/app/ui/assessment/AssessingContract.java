/*
 * Pairs the assessment list view with its presenter: getAssessingList(state) answers with one
 * AssessingBean through getAssessingResult, and getEditList(type) answers with a list of OrderBean
 * through getEditResult.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AssessingBean;
import com.zenvotro.app.bean.OrderBean;

import java.util.List;

public interface AssessingContract {
    interface View extends BaseContract.BaseView {

        void getAssessingResult(AssessingBean list);

        void getEditResult(List<OrderBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {


        void getAssessingList(String state);

        void getEditList(String type);
    }
}
