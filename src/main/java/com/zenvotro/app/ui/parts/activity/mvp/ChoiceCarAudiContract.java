/*
 * Declares the view and presenter halves of an MVP pair for choosing a car. Each of the
 * presenter's four request methods ends in one matching view callback, and vinGroup2 carries its
 * three arguments unchanged through to getCheckResult2.
 */
package com.zenvotro.app.ui.parts.activity.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.ChoiceCarAudiBean;
import com.zenvotro.app.bean.ChoiceCarModelBean;
import com.zenvotro.app.bean.ChoiceCarYearBean;
import com.zenvotro.app.bean.VinGroupBean2;

import java.util.List;

public interface ChoiceCarAudiContract {

    interface View extends BaseContract.BaseView {

        void getBrandCarSeriesYearResult(List<ChoiceCarAudiBean> data);

        void getCheckResult2(VinGroupBean2 data, String carModelName, String carYear, String url);

        void getBrandYearResult(List<ChoiceCarYearBean> data);

        void getBrandModelResult(List<ChoiceCarModelBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<ChoiceCarAudiContract.View> {
        void vinGroup2(String carModelName, String carYear, String url);

        void getBrandCarSeriesYear(String param, String param1);

        void getBrandYear(String param, String param1);

        /**
         * Takes a third value beyond the two that the series and year lookups take; the presenter
         * passes it on as the car year.
         */
        void getBrandModel(String param, String param1, String param2);
    }
}
