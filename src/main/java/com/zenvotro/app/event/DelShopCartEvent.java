/*
 * Empty class with no fields or methods; only its type distinguishes it.
 */
package com.zenvotro.app.event;

public class DelShopCartEvent {
}
