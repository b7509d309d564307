/*
 * Holds a text string, two long values named time and current_time, and rema_amount, which is kept
 * as a String rather than a number.
 */
package com.zenvotro.app.bean;

public class AgentPayInfoBean {

    private String text;
    /**
     * Both longs are primitives and read 0 until set; rema_amount stays text, so any arithmetic on
     * it needs the caller to parse it first.
     */
    private long time;
    private long current_time;
    private String rema_amount;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getCurrent_time() {
        return current_time;
    }

    public void setCurrent_time(long current_time) {
        this.current_time = current_time;
    }

    public String getRema_amount() {
        return rema_amount;
    }

    public void setRema_amount(String rema_amount) {
        this.rema_amount = rema_amount;
    }
}
