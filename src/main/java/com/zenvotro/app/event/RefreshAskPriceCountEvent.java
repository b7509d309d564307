/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class RefreshAskPriceCountEvent {
    /**
     * 刷新询价单数量事件event
     */
}
