/*
 * Pairs an uploaded image's address with its photo id; photo_id keeps the underscore, so its
 * accessors are getPhoto_id and setPhoto_id.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class UploadImageUrlBean {
    private String img;
    private String photo_id;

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
}
