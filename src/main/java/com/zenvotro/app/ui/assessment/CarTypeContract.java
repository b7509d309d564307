/*
 * Pairs each presenter request (brands by keyword, series by brand id, models by series id) with
 * the view callback that receives its list, in the order CarTypeActivity walks through them.
 */
package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.CarBrandBean;

import java.util.List;

public interface CarTypeContract {
    interface View extends BaseContract.BaseView {
        void getBrandList(List<CarBrandBean> list);

        void getSerialResult(List<CarBrandBean> list);

        void getModelResult(List<CarBrandBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<CarTypeContract.View> {
        void getMasterBrand(String keyword);

        void getSerial(String masterid, String keyword);

        void getModel(String serialid, String keyword);
    }
}
