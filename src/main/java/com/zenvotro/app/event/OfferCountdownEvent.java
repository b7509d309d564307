/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class OfferCountdownEvent {
    /**
     * 询价订单倒计时
     */
}
