package com.zenvotro.app.event;

/**
 * Posted when a deposit was asked for; type is the order's new deposit status code.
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
