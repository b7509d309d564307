/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class RefreshOrderCountEvent {
    /**
     * 刷新订单数量的eventbus
     */
}
