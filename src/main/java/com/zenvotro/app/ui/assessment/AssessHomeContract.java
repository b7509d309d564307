package com.zenvotro.app.ui.assessment;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AreaBean;
import com.zenvotro.app.bean.CarCheckPriceBean;

import java.util.List;

/**
 * Valuation home: the presenter loads the city list and asks for a valuation; the view gets the
 * cities, the valuation record id and the prices.
 */
public interface AssessHomeContract {
    interface View extends BaseContract.BaseView {
        void getCityResult(List<AreaBean> data);

        void checkPriceResult(CarCheckPriceBean data);

        void getCid(int cid);
    }

    interface Presenter extends BaseContract.BasePresenter<AssessHomeContract.View> {
        void getLocalCity();

        void checkPrice(String username, String brandid, String serialid, String FullName, String address, String ModelYear, String ModelID, String Mileage, String RegYear, String AreaId);
    }
}
