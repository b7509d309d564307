/*
 * Plain holder for one photo or media entry: an id, an image and a media address, an int type and
 * a boolean status, each with a getter and setter and no checks.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class PhotoBean {
    /**
     * Until a setter runs, the strings read null, type reads 0 and status reads false.
     */
    private String media_url;
    private int type;
    private String img;
    private String photo_id;
    private boolean status;

    public String getMedia_url() {
        return media_url;
    }

    public void setMedia_url(String media_url) {
        this.media_url = media_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
