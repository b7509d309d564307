/*
 * Declares the coupon list contract: the presenter loads coupons filtered by keyword and use
 * status, and the view gets the list with a flag telling refresh from loading more.
 */
package com.zenvotro.app.ui.mine.mvp;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.CouponDetailBean;

import java.util.List;

public interface CouponContract {

    interface View extends BaseContract.BaseView {

        void getRollResult(List<CouponDetailBean> data, int refreshOrMore);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getRoll(String keyword, String useStatus);

    }

}
