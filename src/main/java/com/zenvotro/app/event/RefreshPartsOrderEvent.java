/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class RefreshPartsOrderEvent {
    /**
     * 刷新配件订单
     */
}
