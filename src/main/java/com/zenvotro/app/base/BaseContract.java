/*
 * Pairs MVP roles: a presenter is attached to a BaseView and later detached, while the view shows
 * loading, toasts and network errors and supplies a lifecycle transformer for presenter streams.
 */
package com.zenvotro.app.base;

import com.trello.rxlifecycle2.LifecycleTransformer;

/**
 * 描述：MVP模式基类
 */
public interface BaseContract {

    /**
     * 所有Presenter需要实现的基础功能
     */
    interface BasePresenter<T extends BaseView> {

        void attachView(T baseView);

        void detachView();
    }


    /**
     * 所有View需要实现的基础功能
     */
    interface BaseView {

        void showLoading();

        void hideLoading();

        void showSuccess(String message);

        void showFailed(String message);

        void showNoNet();

        void onRetry();

        /**
         * 绑定声明周期 防止内存泄漏
         */
        <T> LifecycleTransformer<T> bindToLife();
    }

}
