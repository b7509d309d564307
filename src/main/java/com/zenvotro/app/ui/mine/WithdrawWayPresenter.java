package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BasePresenter;

/**
 * Description:选择提现方式
 */
public class WithdrawWayPresenter extends BasePresenter<WithdrawWayContract.View> implements WithdrawWayContract.Presenter {

}
