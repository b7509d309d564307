/*
 * Carries an int select code and a protocol_url string through plain accessors. select reads 0 and
 * protocol_url reads null until set.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class MarginMethodBean {
    private int select;
    private String protocol_url;

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public String getProtocol_url() {
        return protocol_url;
    }

    public void setProtocol_url(String protocol_url) {
        this.protocol_url = protocol_url;
    }
}
