/*
 * Pairs a name with an account string; both are private, reachable only through their getters and
 * setters, and no check is made on what is stored.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class AlipayBean {
    private String name;
    private String account;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
