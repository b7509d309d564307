/*
 * Holds two int status codes, pay_status and status, plus an id, a short name and a money amount
 * as strings. All accessors are plain.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class OneTimeShopBean {
    /**
     * pay_status and status are separate fields: setting one never changes the other, and both
     * read 0 until set.
     */
    private int pay_status;
    private int status;
    private String single_id;
    private String brief_name;
    private String money;

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSingle_id() {
        return single_id;
    }

    public void setSingle_id(String single_id) {
        this.single_id = single_id;
    }

    public String getBrief_name() {
        return brief_name;
    }

    public void setBrief_name(String brief_name) {
        this.brief_name = brief_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
