/*
 * EventBus message carrying a position, 0 by default, assigned through setPosition.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class DelWaitPayOrderEvent {
    private int position;

    public DelWaitPayOrderEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
