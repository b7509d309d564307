/*
 * Declares list loading and deletion for the wait-pay parts order list; WaitPayOrderPresenter
 * implements it.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsOrderListBean;

import java.util.List;

public interface WaitPayOrderContract {
    interface View extends BaseContract.BaseView {
        void getPartsOrderListResult(int lc_plan,List<GetPartsOrderListBean> data);

        /**
         * position is the caller's own value from delPartsOrder, handed back on success so the
         * view knows which row it refers to.
         */
        void delPartsOrderResult(int position);
    }

    interface Presenter extends BaseContract.BasePresenter<WaitPayOrderContract.View> {
        void getPartsOrderList(int lc_plan, String lc_part_name, int page, int pagesize);

        void delPartsOrder(int position,String lc_id);
    }
}
