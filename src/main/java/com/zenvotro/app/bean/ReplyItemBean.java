/*
 * Holds one reply, its content text and a long datetime, each with a plain setter and getter.
 */
package com.zenvotro.app.bean;

public class ReplyItemBean {
    private long datetime;
    private String content;

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getContent() {
        return content;
    }
}
