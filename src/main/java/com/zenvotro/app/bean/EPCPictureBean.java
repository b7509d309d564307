package com.zenvotro.app.bean;

/**
 * One EPC picture of a part (picUrl).
 */
public class EPCPictureBean {
    private String picUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

}
