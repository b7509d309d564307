/*
 * Declares three independent requests, for a paged inquiry list, banner images and a status value,
 * each with a view callback that receives its result.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetListInquiryDataBean;
import com.zenvotro.app.bean.HomeBannerBean;

import java.util.List;

public interface NewPartsAskPriceContract {

    interface View extends BaseContract.BaseView {
        void getAskPriceOrderListSuc(int oldRequestType, List<GetListInquiryDataBean> getAskPriceOrderListBeans);

        /**
         * Receives the status field of a code-200 reply to getHasMasterAmdMoneyPlan. Nothing is
         * sent for other codes.
         */
        void getShowResult(int status);

        void setHomeBannerResult(List<HomeBannerBean> homeBannerBeans);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * pageNum and pageSize are sent. requestType is never sent.
         */
        void getAskPriceOrderList(int requestType, int pageNum, int pageSize);

        void getHomeBannerList();

        void getHasMasterAmdMoneyPlan();
    }
}
