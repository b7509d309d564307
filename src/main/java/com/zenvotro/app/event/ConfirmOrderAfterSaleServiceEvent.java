package com.zenvotro.app.event;

/**
 * Tells the after-sale list that the order at position had its after-sale service withdrawn.
 */
public class ConfirmOrderAfterSaleServiceEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
