/*
 * Pairs the model selection screen with its presenter: familiarCarList loads a brand's models and
 * answers through familiarCarListResult, and tickFamiliarCar sends the encoded choices and answers
 * through tickFamiliarCarResult.
 */
package com.zenvotro.app.ui.car;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.CarDetailBean;

import java.util.List;

public interface CarDetailContract {
    interface View extends BaseContract.BaseView {
        void familiarCarListResult(List<CarDetailBean> result);

        void tickFamiliarCarResult(String result);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void familiarCarList(String carBrand);

        void tickFamiliarCar(String carIdData);
    }
}
