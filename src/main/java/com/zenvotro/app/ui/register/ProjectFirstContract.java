/*
 * Pairs the presenter call that loads the first-level project page with the view callback that
 * receives its ProjectFirstBean.
 */
package com.zenvotro.app.ui.register;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ProjectFirstBean;

public interface ProjectFirstContract {

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * 一级页面
         */
        void stairOneN();

    }

    interface View extends BaseContract.BaseView {

        void stairOneNResult(ProjectFirstBean result);

    }

}
