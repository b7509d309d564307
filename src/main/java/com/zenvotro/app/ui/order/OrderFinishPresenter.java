/*
 * Presenter for the order-finished screen; it adds nothing to BasePresenter.
 */
package com.zenvotro.app.ui.order;

import com.zenvotro.app.base.BasePresenter;

public class OrderFinishPresenter extends BasePresenter<OrderFinishContract.View> implements OrderFinishContract.Presenter{
}
