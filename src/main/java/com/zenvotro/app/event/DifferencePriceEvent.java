/*
 * EventBus message pairing an order number with an int type, both fixed in constructor order
 * (orderNo, type).
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class DifferencePriceEvent {
    private String orderNo;
    private int type;

    public DifferencePriceEvent(String orderNo, int type) {
        this.orderNo = orderNo;
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }
}
