package com.zenvotro.app.event;

/**
 * Tells the to-receive list that the order at position was confirmed received.
 */
public class ConfirmOrderReceiveEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
