/*
 * EventBus message holding a key and a date string, set in constructor order and then read-only.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class GoodsStockEvent {
    private String key;
    private String date;

    public GoodsStockEvent(String key, String date) {
        this.key = key;
        this.date = date;
    }

    public String getKey() {
        return key;
    }

    public String getDate() {
        return date;
    }
}
