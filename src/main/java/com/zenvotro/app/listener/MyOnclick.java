/*
 * Single-method click callback that passes an int type and an int id.
 */
package com.zenvotro.app.listener;

public interface MyOnclick {
    void onClick(int type, int id);
}
