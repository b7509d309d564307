/*
 * Pairs the brand list screen with its presenter: the view calls listModels and receives the
 * brands through listModelsResult.
 */
package com.zenvotro.app.ui.car;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.CarListBean;

import java.util.List;

public interface CarContract {
    interface View extends BaseContract.BaseView {
        void listModelsResult(List<CarListBean> result);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void listModels();
    }
}
