/*
 * Declares the view callbacks and presenter requests for submitting an ask-price record and
 * uploading an image.
 */
package com.zenvotro.app.ui.parts.presenter;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddWaitAskPriceBean;

public interface NewPartsSortContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives back the saveAskPriceId given to the request, along with the server's bean and
         * two strings chosen by the presenter.
         */
        void addWaitAskPriceResult(long saveAskPriceId, AddWaitAskPriceBean addWaitAskPriceBean,String ask_data,String ask_price);
        void addWaitAskPriceResultFail();
        /**
         * Gets the uploaded image's URL string on success.
         */
        void uploadImageSuc(String url);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
         void addWaitAskPrice(long saveAskPriceId,String parts_name, String parts_position, String parts_vin, String OME, String parts_system, String price_type, String ask_no, String ask_data, String ask_price,String vehicle);
         void uploadImage(String url, String appKey, String appSecret, String userId, String type, String img);
    }
}
