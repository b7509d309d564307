/*
 * EventBus message whose position stays 0 until setPosition is called before posting.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class ChangePartsOrderFragmentIndexEvent {
    private int position;

    public ChangePartsOrderFragmentIndexEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
