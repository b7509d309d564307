/*
 * Holds one message record: a mesg_id string, an int type, a title, content text and an image
 * string, each behind its own getter and setter.
 */
package com.zenvotro.app.bean;

public class HomeAllPopupBean {

    private String mesg_id;
    /**
     * An int, so a record whose type was never set reads 0, not null.
     */
    private int type;
    private String title;
    private String content;
    private String img;

    public String getMesg_id() {
        return mesg_id;
    }

    public void setMesg_id(String mesg_id) {
        this.mesg_id = mesg_id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
