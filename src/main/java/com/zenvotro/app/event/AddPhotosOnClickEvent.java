package com.zenvotro.app.event;

/**
 * Posted when a photo slot of an order card is tapped: the order, the slot index within its
 * working plan, and the card's position in the list.
 */
public class AddPhotosOnClickEvent {
    private String orderId;
    private int imgPosition;
    private int position;

    public AddPhotosOnClickEvent(String orderId, int imgPosition, int position) {
        this.orderId = orderId;
        this.imgPosition = imgPosition;
        this.position = position;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getImgPosition() {
        return imgPosition;
    }

    public int getPosition() {
        return position;
    }
}
