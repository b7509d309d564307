/*
 * Event object holding an order id and an image position, set in the constructor and replaceable
 * by setters. Neither value is validated, so callers must pass a usable id and position.
 */
package com.zenvotro.app.event;

public class AddPhotosOrderCompletedOnClickEvent {
    //添加图片的Event
    private String orderId;
    /**
     * Image slot index, stored exactly as passed, with no range check.
     */
    private int imgPosition;

    public AddPhotosOrderCompletedOnClickEvent(String orderId, int imgPosition) {
        this.orderId = orderId;
        this.imgPosition = imgPosition;
    }

    public int getImgPosition() {
        return imgPosition;
    }

    public void setImgPosition(int imgPosition) {
        this.imgPosition = imgPosition;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
