/*
 * Event object carrying one public, mutable city string that the constructor sets.
 */
package com.zenvotro.app.event;

public class ChangeCityEvent {
    /**
     * EventBus事件
     */

    public String city;

    public ChangeCityEvent(String city) {
        this.city = city;
    }
}
