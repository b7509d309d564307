/*
 * Holds one entry as two strings, lc_initials and lc_name. Each is read and replaced through its
 * own getter and setter with no checks.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class GetPostCompanyListBean {
    private String lc_initials;
    private String lc_name;

    public String getLc_initials() {
        return lc_initials;
    }

    public void setLc_initials(String lc_initials) {
        this.lc_initials = lc_initials;
    }

    public String getLc_name() {
        return lc_name;
    }

    public void setLc_name(String lc_name) {
        this.lc_name = lc_name;
    }
}
