/*
 * A plain holder for an int id and three strings: title, content and url.
 */
package com.zenvotro.app.bean;

public class AnnouncementBean {

    /**
     * A primitive int, so an unset id reads 0 rather than null; a test for a missing id has to
     * compare with 0.
     */
    private int id;
    private String title;
    private String content;
    private String url;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
