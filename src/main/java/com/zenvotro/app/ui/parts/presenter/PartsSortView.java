package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.FindPartsBean;

/**
 * Contract between the parts sort screen and its presenter.
 */
public interface PartsSortView {
    interface View extends BaseContract.BaseView {
        void findPartsSuc(FindPartsBean data);

        /**
         * Called only on a 200 reply. left_time, lc_plan and lc_specifications are the caller's
         * own arguments, returned unchanged.
         */
        void addWaitAskPriceResult(long left_time, AddWaitAskPriceBean data, String lc_plan, String lc_specifications);

        /**
         * Called after showFailed on every failure path of addWaitAskPrice.
         */
        void addWaitAskPriceResultFail();
    }

    interface Presenter extends BaseContract.BasePresenter<PartsSortView.View> {
        void findParts(String lc_parts_name, String lc_brand, int page, String lc_model, String lc_model_year, long requestTime);

        void addWaitAskPrice(long left_time,String lc_plan, String lc_part_number, String lc_brand, String lc_specifications, String lc_model, String lc_vin,String car_info, String lc_remark, String lc_contacts, String lc_contacts_cellphone);
    }
}
