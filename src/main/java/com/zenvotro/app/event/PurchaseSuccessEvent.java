/*
 * EventBus message whose orders string stays null until setOrders is called before posting.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class PurchaseSuccessEvent {
    private String orders;

    public PurchaseSuccessEvent() {
    }

    public String getOrders() {
        return orders;
    }

    public void setOrders(String orders) {
        this.orders = orders;
    }
}
