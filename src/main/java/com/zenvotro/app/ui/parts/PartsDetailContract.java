package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;

/**
 * MVP contract between PartsDetailActivity and its presenter.
 */
public interface PartsDetailContract {
    interface View extends BaseContract.BaseView {

        /**
         * isAskPriceNow is echoed back so the view can decide whether to open the commit screen.
         */
        void addWaitAskPriceResult(boolean isAskPriceNow, AddWaitAskPriceBean bean);

        void getAskPriceOrderListCountResult(GetAskPriceOrderListCountBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void addWaitAskPrice(boolean isAskPriceNow, String partName, String price, String categoryID, String partNo,
                             String carNumber, String carModeName, String cityName, String sourceID, String pos, String logo);

        void getAskPriceOrderListCount();
    }
}
