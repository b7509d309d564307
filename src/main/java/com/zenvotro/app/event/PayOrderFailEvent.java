/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class PayOrderFailEvent {
    /**
     * 支付失败事件
     */
}
