package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class SelectFeatureEvent {
    private String name;
    private String optional;

    public SelectFeatureEvent(String name, String optional) {
        this.name = name;
        this.optional = optional;
    }

    public String getName() {
        return name;
    }

    public String getOptional() {
        return optional;
    }
}
