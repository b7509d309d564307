package com.zenvotro.app.event;

/**
 * Posted when an order-finish screen closes; type tells the listeners which screen sent it.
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
