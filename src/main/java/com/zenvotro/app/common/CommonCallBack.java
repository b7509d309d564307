/*
 * Callback handing the implementer two values of any type in one call.
 */
package com.zenvotro.app.common;

/**
 * 描述：通用两参数回调
 */
public interface CommonCallBack {
    void back(Object first, Object second);
}
