/*
 * Declares the fetch of one parts order detail by lc_id and the callback that receives it. Unlike
 * the wait-pay detail contract, it has no delete action.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsOrderDetailBean;

public interface WaitPostOrderDetailContract {
    interface View extends BaseContract.BaseView {
        void getPartsOrderDetailResult(GetPartsOrderDetailBean data);
    }

    interface Presenter extends BaseContract.BasePresenter<WaitPostOrderDetailContract.View> {
        void getPartsOrderDetail(String lc_id);
    }
}
