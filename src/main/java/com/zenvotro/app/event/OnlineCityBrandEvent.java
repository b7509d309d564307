/*
 * EventBus message with a name and an id; note that the constructor takes the name first, then the
 * id.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class OnlineCityBrandEvent {
    private String id;
    private String name;

    public OnlineCityBrandEvent(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
