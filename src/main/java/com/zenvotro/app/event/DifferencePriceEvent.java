package com.zenvotro.app.event;

/**
 * Posted when a special order's price difference (or deposit) changes state; type is the new
 * gap status code of the order numbered orderNo.
 */
public class DifferencePriceEvent {
    private String orderNo;
    private int type;

    public DifferencePriceEvent(String orderNo, int type) {
        this.orderNo = orderNo;
        this.type = type;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getType() {
        return type;
    }
}
