/*
 * Declares the view and presenter sides of the completed-order details screen. The presenter loads
 * order details and uploads or replaces work photos. It reports each result to the matching view
 * callback, passing the photo title back.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OrdersDetailCompletedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;

public interface OrderDetailsCompletedContract {
    interface View extends BaseContract.BaseView {
        void orderDetailsCompletedResult(OrdersDetailCompletedBean result);

        void uploadWorkPhotoResult(String title, UploadImageUrlBean resultBean);

        void updatePhotoResult(String title, UploadImageUrlBean imageBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void orderDetailsCompleted(String orderId);

        void uploadWorkPhoto(String orderId, String img, String title);

        void updatePhoto(String id, String title, String img);
    }
}
