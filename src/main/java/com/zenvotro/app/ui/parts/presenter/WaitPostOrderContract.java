/*
 * Declares list loading for the wait-post parts order list. As in the other order contracts,
 * lc_plan is passed in and handed back with the list.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsOrderListBean;

import java.util.List;

public interface WaitPostOrderContract {
    interface View extends BaseContract.BaseView {
        void getPartsOrderListResult(int lc_plan,List<GetPartsOrderListBean> data);

    }

    interface Presenter extends BaseContract.BasePresenter<WaitPostOrderContract.View> {
        void getPartsOrderList(int lc_plan, String lc_part_name, int page, int pagesize);

    }
}
