/*
 * Defines the two sides of the after-sale order details screen: the presenter loads details and
 * uploads or updates photos, and the view receives each result.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OrdersDetailAfterSaledBean;
import com.zenvotro.app.bean.UploadImageUrlBean;

public interface OrderDetailsAfterSaledContract {

    interface Presenter extends BaseContract.BasePresenter<OrderDetailsAfterSaledContract.View> {
        // 已售后订单详情
        void orderDetailsAfterSaled(String orderId);

        // 上传图片
        void uploadAfterPhoto(String orderId, String photoBase64, String imgName);

        // 编辑图片
        void updatePhoto(String imgID, String imgName, String photoBase64);
    }

    /**
     * The photo callbacks take the title to store on the entry, together with the returned image
     * and photo id.
     */
    interface View extends BaseContract.BaseView {
        void orderDetailsAfterSaledResult(OrdersDetailAfterSaledBean ordersDetailAfterSaledBean);

        void uploadAfterPhotoResult(String title, UploadImageUrlBean uploadImgPath);

        void updatePhotoResult(String title, UploadImageUrlBean uploadImageUrlBean);
    }
}
