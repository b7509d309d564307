/*
 * EventBus message carrying one int, fixed at construction.
 */
package com.zenvotro.app.net;

/**
 * EventBus 事件
 */
public class AddPartsLookEvent {
    private int p;

    public AddPartsLookEvent(int p) {
        this.p = p;
    }

    public int getP() {
        return p;
    }
}
