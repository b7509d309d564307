/*
 * Presenter for UseCourseActivity that takes all of its behaviour from BasePresenter and declares
 * nothing else.
 */
package com.zenvotro.app.ui.message;

import com.zenvotro.app.base.BasePresenter;

public class UseCoursePresenter extends BasePresenter<UseCourseContract.View>implements UseCourseContract.Presenter{
}
