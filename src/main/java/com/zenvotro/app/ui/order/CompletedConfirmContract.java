/*
 * Declares what the completion-confirmation screen and its presenter exchange. The presenter
 * starts the QR, photo upload, photo update, order detail and completion requests, and the view
 * receives each successful result.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.OrdersDetailReservedBean;
import com.zenvotro.app.bean.UploadImageUrlBean;

import retrofit2.http.Field;

/**
 * Description:完工确认
 */
public interface CompletedConfirmContract {

    interface View extends BaseContract.BaseView {

        void getQrCodeResult(String result);

        /**
         * Both photo callbacks return the title that was sent, together with the server's image
         * data, so the view can label the slot.
         */
        void uploadWorkPhotoResult(String title, UploadImageUrlBean uploadImgPath);

        void updatePhotoResult(String title, UploadImageUrlBean uploadImageUrlBean);

        void completeOrderResult(String result);

        void orderDetailsReservedResult(OrdersDetailReservedBean ordersDetailReservedBean);
    }

    interface Presenter extends BaseContract.BasePresenter<CompletedConfirmContract.View> {

        void getQrCode(String type);

        void uploadWorkPhoto(String OrderId, String photoBase64, String title);

        void updatePhoto(String photo_id, String title, String photoBase64);

        void orderDetailsReserved(@Field("ordersId") String ordersId);

        void completeOrder(String orders_id, String auth_code);

    }

}
