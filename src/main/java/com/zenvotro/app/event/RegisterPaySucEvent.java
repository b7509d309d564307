/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class RegisterPaySucEvent {
    /**
     * 支付成功Event
     */
}
