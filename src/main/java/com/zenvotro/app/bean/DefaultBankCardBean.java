/*
 * Holds six strings that match the first six String fields of BankCardBean by name and type. It
 * lacks that class's select flag and its address and username fields. The two are unrelated
 * classes, so converting between them means copying each field by hand.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class DefaultBankCardBean {
    private String auth_id;
    /**
     * Kept as a String, so formatting and leading zeros stay as received; nothing checks its
     * length.
     */
    private String card_number;
    private String card_company;
    private String people_id;
    private String card_suffix;
    private String icon;

    public String getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(String auth_id) {
        this.auth_id = auth_id;
    }

    public String getCard_number() {
        return card_number;
    }

    public void setCard_number(String card_number) {
        this.card_number = card_number;
    }

    public String getCard_company() {
        return card_company;
    }

    public void setCard_company(String card_company) {
        this.card_company = card_company;
    }

    public String getPeople_id() {
        return people_id;
    }

    public void setPeople_id(String people_id) {
        this.people_id = people_id;
    }

    public String getCard_suffix() {
        return card_suffix;
    }

    public void setCard_suffix(String card_suffix) {
        this.card_suffix = card_suffix;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
