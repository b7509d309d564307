/*
 * Carries no fields; only the type itself identifies the event.
 */
package com.zenvotro.app.event;

public class GoodsStockUpdateEvent {
}
