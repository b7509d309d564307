/*
 * Declares the paged ask-price order list exchange. The presenter loads a page by status, page and
 * pageSize, and deletes a failed order by askId. The view receives the list tagged with the
 * caller's requestType, or a bare notice after a delete.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.GetAskPriceOrderListBean;

import java.util.List;

public interface AskPriceOrderListContract {

    interface View extends BaseContract.BaseView {

        void getAskPriceOrderListResult(int requestType, List<GetAskPriceOrderListBean> data);

        void delAskPriceFailOrderResult();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getAskPriceOrderList(int requestType, String status, int page, final int pageSize);

        void delAskPriceFailOrder(String askId);

    }
}
