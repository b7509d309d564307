/*
 * Pairs a view that receives WeChat Pay or Alipay order data with a presenter that requests it for
 * an order and its goods.
 */
package com.zenvotro.app.ui.parts;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.AliPayResultBean;
import com.zenvotro.app.bean.WechatResultBean;

public interface PartsPayContract {

    interface View extends BaseContract.BaseView {
        void getWxPayDataResult(WechatResultBean bean);

        void getAliPayDataResult(AliPayResultBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getWxPayData(String orderId, String goodsIds);

        /**
         * sign_len is passed through as is to the Alipay request.
         */
        void getAliPayData(String orderId, String goodsIds, String sign_len);
    }
}
