package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.PurchaseBean;

/**
 * The contract between the parts purchase screen and the presenter that fetches prices.
 */
public interface BuyPartContract {

    interface View extends BaseContract.BaseView {
        /**
         * Receives the data of a response whose code is 200.
         */
        void getPriceResult(PurchaseBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        /**
         * @param vin              查询的vin码
         * @param car_model_name   车型
         * @param parts_identifier 配件代码
         * @param parts_name       配件名称
         * @param page             页码
         */
        void addPrice(String vin, String car_model_name, String parts_identifier, String parts_name, String page, String brandId);
    }
}
