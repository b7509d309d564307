/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class RefundProgressEvent {
    /**
     * 退款发货事件
     */
}
