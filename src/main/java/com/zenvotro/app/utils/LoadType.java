/*
 * Four int codes for the outcome of a list load: a refresh or a load-more, each either succeeding
 * or failing.
 */
package com.zenvotro.app.utils;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LoadType {
    @IntDef({TYPE_REFRESH_SUCCESS, TYPE_REFRESH_ERROR, TYPE_LOAD_MORE_SUCCESS, TYPE_LOAD_MORE_ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface checker{}
    /**
     * 加载类型：下拉刷新成功
     */
    public static final int TYPE_REFRESH_SUCCESS = 1;
    /**
     * 加载类型：下拉刷新失败
     */
    public static final int TYPE_REFRESH_ERROR = 2;
    /**
     * 加载类型：加载更多成功
     */
    public static final int TYPE_LOAD_MORE_SUCCESS = 3;
    /**
     * 加载类型：加载更多失败
     */
    public static final int TYPE_LOAD_MORE_ERROR = 4;
}
