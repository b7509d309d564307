/*
 * EventBus message carrying one int type, fixed at construction.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class BondTwoFinishEvent {
    private int type;

    public BondTwoFinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
