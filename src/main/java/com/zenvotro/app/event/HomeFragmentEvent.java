/*
 * Event object carrying one public int code that the constructor sets.
 */
package com.zenvotro.app.event;

public class HomeFragmentEvent {
    /**
     * 首页底部按钮切换事件
     */

    public int event;

    public HomeFragmentEvent(int event) {
        this.event = event;
    }
}
