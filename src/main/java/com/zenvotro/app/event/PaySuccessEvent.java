/*
 * EventBus message with one int type, given at construction and read through getType.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class PaySuccessEvent {
    private int type;

    public PaySuccessEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
