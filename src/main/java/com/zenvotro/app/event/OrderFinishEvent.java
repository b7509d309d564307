/*
 * EventBus message carrying a single int type set in the constructor.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class OrderFinishEvent {
    private int type;

    public OrderFinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
