/*
 * Declares the requests and callbacks for the parts-check view: a VIN lookup, loading the search
 * history, and deleting a history entry.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetBaiduVinCodeBean;
import com.zenvotro.app.bean.PartsHistorySearchBean;

import java.util.List;

public interface PartsCheckContract {

    interface View extends BaseContract.BaseView {
        void getBaiduVinCodeSuc(GetBaiduVinCodeBean getBaiduVinCodeBean);
        /**
         * Declared for a failed VIN lookup. The presenter reports both failure paths through
         * showFailed.
         */
        void getBaiduVinCodeFail();
        /**
         * Called only with a non-empty history list.
         */
        void getPartsHistorySearchData(List<PartsHistorySearchBean> p);
        void delPartsHistorySearchResult();
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getBaiduVinCode(String baidu_vin);//百度Vin码查询
        void getPartsHistorySearch();
        void delPartsHistorySearch(String data_id);
    }
}
