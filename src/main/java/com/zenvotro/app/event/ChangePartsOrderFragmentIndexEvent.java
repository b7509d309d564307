package com.zenvotro.app.event;

/**
 * Asks the parts order list to show the page at position.
 */
public class ChangePartsOrderFragmentIndexEvent {
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
