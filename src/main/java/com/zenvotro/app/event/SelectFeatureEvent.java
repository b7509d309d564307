/*
 * EventBus message with a name and an optional string; the constructor takes the optional string
 * first, then the name.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class SelectFeatureEvent {
    private String name;
    private String optional;

    public SelectFeatureEvent(String optional, String name) {
        this.optional = optional;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getOptional() {
        return optional;
    }
}
