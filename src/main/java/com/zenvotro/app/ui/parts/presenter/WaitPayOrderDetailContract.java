/*
 * Declares the detail lookup and deletion of one parts order by lc_id. Unlike the list contract,
 * delPartsOrderResult carries no position.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;

public interface WaitPayOrderDetailContract {
    interface View extends BaseContract.BaseView {
        void getPartsOrderDetailResult(GetPartsOrderDetailBean data);
        void delPartsOrderResult();
    }

    interface Presenter extends BaseContract.BasePresenter<WaitPayOrderDetailContract.View> {
        void getPartsOrderDetail(String lc_id);
        void delPartsOrder(String lc_id);
    }
}
