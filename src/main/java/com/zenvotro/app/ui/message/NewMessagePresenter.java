/*
 * Presenter for NewMessageActivity that takes all of its behaviour from BasePresenter and declares
 * nothing else.
 */
package com.zenvotro.app.ui.message;

import com.zenvotro.app.base.BasePresenter;

public class NewMessagePresenter extends BasePresenter<NewMessageContract.View>implements NewMessageContract.Presenter{
}
