/*
 * Pairs the parts-sort screen's callbacks with the presenter calls that feed them;
 * PartsSortPresenter implements the Presenter half.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.FindPartsBean;

public interface PartsSortView {
    interface View extends BaseContract.BaseView {
        void findPartsSuc(FindPartsBean data);

        /**
         * Called only on a 200 reply. requestTime, projectName and oe are the caller's
         * own arguments, returned unchanged.
         */
        void addWaitAskPriceResult(long requestTime, AddWaitAskPriceBean data, String projectName, String oe);

        /**
         * Runs after showFailed, both on a non-200 reply and on a thrown error from
         * addWaitAskPrice, so each completed request ends in one of the two result callbacks.
         */
        void addWaitAskPriceResultFail();
    }

    interface Presenter extends BaseContract.BasePresenter<PartsSortView.View> {
        /**
         * accessTime is sent with the request. Success arrives in findPartsSuc, and failure only
         * through showFailed.
         */
        void findParts(String vin, String partsName, int epcId, String token, String param, long accessTime);

        void addWaitAskPrice(long requestTime,String projectName, String price, String icon, String oe, String vinCode, String carModelName,String cityName, String projectNumber, String poLocation, String appBrands);
    }
}
