package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class OnlineCityBrandEvent {
    private String id;
    private String name;

    public OnlineCityBrandEvent(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
