/*
 * EventBus message holding a single int type given to the constructor.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class DepositEvent {
    private int type;

    public DepositEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
