/*
 * Empty class with no fields; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class GetAfterSaleServiceEvent {
    /**
     * 退款售后操作Event
     */
}
