/*
 * Presenter for the pay screen; it adds no behaviour of its own to BasePresenter.
 */
package com.zenvotro.app.ui.mine;

import com.zenvotro.app.base.BasePresenter;

public class PayPresenter extends BasePresenter<PayContract.View> implements PayContract.Presenter {
}
