/*
 * Holds one card record as a set of strings plus a select flag. Its first six String fields match
 * DefaultBankCardBean by name and type. On top of those it adds card_company_2, card_address,
 * province, city, district and username. The two classes are not related by inheritance, so moving
 * a value from one to the other means copying it field by field. No setter validates its input.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class BankCardBean {
    private String auth_id;
    /**
     * A per-item flag that starts false. It is not tied to any other card, so keeping at most one
     * card selected in a list is up to whatever code calls setSelect.
     */
    private boolean select;
    /**
     * Kept as a String, so any leading zeros and spacing survive as received; nothing here checks
     * its length or digits.
     */
    private String card_number;
    private String card_company;
    private String people_id;
    private String card_suffix;
    private String icon;
    private String card_address;
    private String card_company_2;
    private String province;
    private String city;
    private String district;
    private String username;

    public String getAuth_id() {
        return auth_id;
    }

    public void setAuth_id(String auth_id) {
        this.auth_id = auth_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public String getCard_address() {
        return card_address;
    }

    public void setCard_address(String card_address) {
        this.card_address = card_address;
    }

    public String getCard_company_2() {
        return card_company_2;
    }

    public void setCard_company_2(String card_company_2) {
        this.card_company_2 = card_company_2;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
