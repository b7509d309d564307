/*
 * One photo slot whose title and type are fixed at construction, since neither has a setter; only
 * the image address changes afterwards, and it is null until setImage is called.
 */
package com.zenvotro.app.bean;

/**
 * 描述：基本信息页照片格子：标题、是否必选（"必选" 或空）、已上传图片地址
 */
public class UploadPhotoViewBean {
    private String title;
    private String type;
    private String image;

    public UploadPhotoViewBean(String title, String type) {
        this.title = title;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
