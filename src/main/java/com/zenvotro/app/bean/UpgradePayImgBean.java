/*
 * Holds the upload page's text, content, two int flags and a list of image addresses, with plain
 * accessors and no logic.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（升级凭证上传页）
 */
public class UpgradePayImgBean {
    private String text;
    private String content;
    /**
     * alert and laravel_certification are ints that read 0 when never set, so a real 0 cannot be
     * told apart from a missing value.
     */
    private int alert;
    private int laravel_certification;
    /**
     * Null until set; the setter keeps the given list itself.
     */
    private List<String> imgs;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getAlert() {
        return alert;
    }

    public void setAlert(int alert) {
        this.alert = alert;
    }

    public int getLaravel_certification() {
        return laravel_certification;
    }

    public void setLaravel_certification(int laravel_certification) {
        this.laravel_certification = laravel_certification;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

}
