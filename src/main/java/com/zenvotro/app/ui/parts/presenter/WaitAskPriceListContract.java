/*
 * Declares list loading and deletion for wait-ask-price records. lc_plan comes back unchanged with
 * the list result.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetWaitAskPriceListBean;

import java.util.List;

public interface WaitAskPriceListContract {
    interface View extends BaseContract.BaseView {
        void getWaitAskPriceListResult(int lc_plan, List<GetWaitAskPriceListBean> data);

        /**
         * Takes no arguments, so the view has to track which lc_id it asked to delete.
         */
        void delWaitAskPriceResult();
    }

    interface Presenter extends BaseContract.BasePresenter<WaitAskPriceListContract.View> {
        void getWaitAskPriceList(int lc_plan, String lc_part_name, int page, int pagesize);

        void delWaitAskPrice(String lc_id);
    }
}
