/*
 * Holds one revenue line, a title, content text and a double count, each stored and returned
 * unchanged by its setter and getter.
 */
package com.zenvotro.app.bean;

public class RevenueItemBean {
    private String content;
    private double count;
    private String title;

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public double getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }
}
