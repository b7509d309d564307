/*
 * EventBus message; position defaults to 0 and is set through setPosition before posting.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class ConfirmOrderReceiveEvent {
    private int position;

    public ConfirmOrderReceiveEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
