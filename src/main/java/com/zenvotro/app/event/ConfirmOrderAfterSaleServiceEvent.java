/*
 * EventBus message with a mutable position that stays 0 unless setPosition runs first.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class ConfirmOrderAfterSaleServiceEvent {
    private int position;

    public ConfirmOrderAfterSaleServiceEvent() {
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
