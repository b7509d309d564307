/*
 * Single-method callback handing the implementer one value of any type.
 */
package com.zenvotro.app.common;

/**
 * 描述：通用点击回调
 */
public interface ClickInterface {
    void click(Object data);
}
