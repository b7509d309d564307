/*
 * Stores the view between attachView and detachView. Subclasses reach it through mView, which is
 * null before attach and after detach, so they must check it before use.
 */
package com.zenvotro.app.base;

/**
 * 描述：Presenter基类，持有View
 */
public class BasePresenter<T extends BaseContract.BaseView> implements BaseContract.BasePresenter<T> {

    protected T mView;

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        if (mView != null) {
            mView = null;
        }
    }
}
