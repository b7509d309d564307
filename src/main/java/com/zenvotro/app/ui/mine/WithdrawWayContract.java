/*
 * Defines empty view and presenter roles for the withdrawal-method screen, adding nothing to the
 * base contract.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BaseContract;

/**
 * Description:选择提现方式
 */
public interface WithdrawWayContract {

    interface View extends BaseContract.BaseView {

    }

    interface Presenter extends BaseContract.BasePresenter<WithdrawWayContract.View> {

    }

}
