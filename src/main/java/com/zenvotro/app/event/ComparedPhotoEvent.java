/*
 * EventBus message carrying one URL string, fixed at construction.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class ComparedPhotoEvent {
    private String url;

    public ComparedPhotoEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
