/*
 * Event class with only an empty constructor; its type alone carries meaning.
 */
package com.zenvotro.app.event;

public class AfterSaleChooseCountChangeEvent {
    public AfterSaleChooseCountChangeEvent() {
    }
}
