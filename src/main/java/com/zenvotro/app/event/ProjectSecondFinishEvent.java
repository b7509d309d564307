/*
 * EventBus message carrying an int type that cannot change after construction.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class ProjectSecondFinishEvent {
    private int type;

    public ProjectSecondFinishEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
