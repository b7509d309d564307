/*
 * Declares the two sides of the parts selection screen: the View callbacks that receive each
 * result, and the Presenter requests that produce them. A request is paired with its callback, for
 * example addWaitAskPrice with getAddWaitAskPriceResult and getAskPriceOrderListCount with
 * getAskPriceOrderListCountResult.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AddWaitAskPriceBean;
import com.zenvotro.app.bean.GetAskPriceOrderListCountBean;
import com.zenvotro.app.bean.OtherBean;
import com.zenvotro.app.bean.PartDataBean;
import com.zenvotro.app.bean.PartDataRowBean;
import com.zenvotro.app.bean.PartsSelectBean;

public interface PartsSelectContract {
    interface View extends BaseContract.BaseView{

        void getListResult(PartsSelectBean bean);

        void getOtherResult(OtherBean bean);

        void getPartDataResult(PartDataBean bean);

        /**
         * Receives the status code of addCart as a string.
         */
        void getAddResult(String code);

        /**
         * commit and the row are echoed from the request, so the view can tell which button was
         * pressed and which part was added.
         */
        void getAddWaitAskPriceResult(boolean commit, AddWaitAskPriceBean addWaitAskPriceBean, PartDataRowBean partDataRowBean);

        void getAskPriceOrderListCountResult(GetAskPriceOrderListCountBean getAskPriceOrderListCountBean);

    }

    interface Presenter extends BaseContract.BasePresenter<PartsSelectContract.View>{

        void getList(String firstId, String secondId, String carId, String vin, String token, String param, String access_time);

        void addCart(String projectName,String price,String quantity,String oe,String img);

        /**
         * Every value is a string except commit and partInfo; partInfo is handed back unchanged to
         * getAddWaitAskPriceResult.
         */
        void addWaitAskPrice(boolean commit, String projectName,String price,String img,String oe,String vinCode, String carModel,String city,String quantity,String number,String image,PartDataRowBean partInfo, String brandId);

        void getAskPriceOrderListCount();

    }
}
