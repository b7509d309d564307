/*
 * Empty type with no fields or methods; only its class carries meaning.
 */
package com.zenvotro.app.bean;

public class UpdateAlipayAccountEvent {
}
