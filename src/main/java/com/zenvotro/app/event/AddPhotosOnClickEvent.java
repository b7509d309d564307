/*
 * EventBus message with an order id, an image position and an item position, fixed in constructor
 * order. It is a separate type from AddPhotosConfirmOnClickEvent despite having identical fields.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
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
