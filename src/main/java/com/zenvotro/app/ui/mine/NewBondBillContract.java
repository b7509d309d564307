/*
 * Pairs the view callback makeDetailResult with the presenter request makeDetail, both built on
 * the base contract types.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;
import com.zenvotro.app.bean.MakeDetailBean;

import java.util.List;

public interface NewBondBillContract {

    interface View extends BaseContract.BaseView {
        void makeDetailResult(List<MakeDetailBean> result, int type);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void makeDetail();

    }
}
