/*
 * Declares the project-list view and presenter pair: openProject's result comes back through
 * openProjectResult.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OpenProjectBean;

import java.util.List;

public interface NewBondProjectContract {

    interface View extends BaseContract.BaseView {

        void openProjectResult(List<OpenProjectBean> bean);

    }

    interface Presenter extends BaseContract.BasePresenter<NewBondProjectContract.View> {

        void openProject();

    }
}
