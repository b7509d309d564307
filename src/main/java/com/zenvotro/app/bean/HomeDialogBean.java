/*
 * Plain holder for three button strings, a title, two int codes, a banner string and a post id,
 * each behind a getter and setter that stores or returns the value unchanged.
 */
package com.zenvotro.app.bean;

public class HomeDialogBean {


    private String button_rep;
    private String button1;
    private String button2;
    private String title;
    /**
     * md_margin_type and type both default to 0; type is an int here, unlike the String type in
     * HomeCostBean, so values cannot be copied across without conversion.
     */
    private int md_margin_type;
    private int type;
    private String banner;
    /**
     * post_id is a String, so no numeric range applies and any leading zeros are kept.
     */
    private String post_id;

    public void setButton_rep(String button_rep) {
        this.button_rep = button_rep;
    }

    public String getButton_rep() {
        return button_rep;
    }

    public void setButton1(String button1) {
        this.button1 = button1;
    }

    public void setButton2(String button2) {
        this.button2 = button2;
    }

    public String getButton1() {
        return button1;
    }

    public String getButton2() {
        return button2;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMd_margin_type(int md_margin_type) {
        this.md_margin_type = md_margin_type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setPost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getTitle() {
        return title;
    }

    public int getMd_margin_type() {
        return md_margin_type;
    }

    public int getType() {
        return type;
    }

    public String getBanner() {
        return banner;
    }

    public String getPost_id() {
        return post_id;
    }
}
