/*
 * Contract between the reserved-orders screen and its presenter. It covers paged order queries by
 * status, upload and update of work photos keyed by a title, the margin payment options, and
 * completing an order with a code. Each request is answered by a matching callback on the view.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.MarginMethodBean;
import com.zenvotro.app.bean.OrdersReservedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;

import java.util.List;

public interface OrderReservedContract {
    interface View extends BaseContract.BaseView {
        void queryMasterOrdersResult(List<OrdersReservedBean> data, int mode);

        //上传单照片
        void uploadWorkPhotoResult(String title, UploadImageUrlBean data);

        //修改单照片
        void updatePhotoResult(String title, UploadImageUrlBean data);

        //保证金方式
        void marginMethodResult(MarginMethodBean data);

        /**
         * Receives the server message when commit succeeds.
         */
        void getCommitResult(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void queryMasterOrders(String status);

        //上传单照片
        void uploadWorkPhoto(String orderId, String photo, String title);

        //修改单照片
        void updatePhoto(String photoId, String title, String photo);

        //保证金选择方式
        void marginMethod();

        void commit(String orderId, String code);
    }
}
