/*
 * Declares one round trip: the presenter requests a cart entry's details by cartId, and the view
 * receives them as a GetPartsShopCartDetailBean.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetPartsShopCartDetailBean;

public interface PartsShopCartDetailContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getPartsShopCartDetail(String cartId);
    }

    interface View extends BaseContract.BaseView {
        void getPartsShopCartDetailResult(GetPartsShopCartDetailBean data);
    }
}
