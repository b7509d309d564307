/*
 * EventBus message holding one string, given at construction and never changed.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class AddPartsEvent {
    private String data;

    public AddPartsEvent(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
