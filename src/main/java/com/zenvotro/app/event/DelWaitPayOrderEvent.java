package com.zenvotro.app.event;

/**
 * Tells the to-pay list that the order at position was deleted.
 */
public class DelWaitPayOrderEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
