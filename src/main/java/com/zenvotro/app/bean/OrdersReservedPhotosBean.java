/*
 * Holds one photo slot with a title, an image string and an upload flag.
 */
package com.zenvotro.app.bean;

public class OrdersReservedPhotosBean {
    private String photos_title;
    private String photos_img;
    /**
     * Starts false; the accessors follow the boolean naming convention as isUpload and setUpload,
     * so the field itself carries the is prefix.
     */
    private boolean isUpload;

    public String getPhotos_title() {
        return photos_title;
    }

    public void setPhotos_title(String photos_title) {
        this.photos_title = photos_title;
    }

    public String getPhotos_img() {
        return photos_img;
    }

    public void setPhotos_img(String photos_img) {
        this.photos_img = photos_img;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }
}
