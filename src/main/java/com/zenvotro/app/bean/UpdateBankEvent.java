/*
 * Empty type with no data; a receiver can tell it apart only by its class.
 */
package com.zenvotro.app.bean;

public class UpdateBankEvent {
}
