/*
 * EventBus message giving subscribers an id and whether follow is true or false, both fixed at
 * construction.
 */
package com.zenvotro.app.event;

/**
 * EventBus 事件
 */
public class OnlineCityFollowEvent {
    private String id;
    private boolean follow;

    public OnlineCityFollowEvent(String id, boolean follow) {
        this.id = id;
        this.follow = follow;
    }

    public String getId() {
        return id;
    }

    public boolean isFollow() {
        return follow;
    }
}
