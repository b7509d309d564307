/*
 * Pairs a coupon list view with a presenter whose getRoll request returns one page of coupons and
 * a mode code that tells the view how to apply the page.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.CouponDetailBean;

import java.util.List;

public interface CouponContract {
  interface View extends BaseContract.BaseView {

    void getRollResult(List<CouponDetailBean> rlist, int mType);

  }

  interface Presenter extends BaseContract.BasePresenter<View> {
    void getRoll(String status, String aging);

  }
}
