/*
 * Mutable holder for one record of text fields, an int and a list of strings, each reached through
 * a getter and setter pair that stores or returns the value unchanged, with no checks, defaults or
 * copying. Every String and the list stay null, and project_number stays 0, until a setter runs,
 * so readers must handle those values themselves.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class GetWaitAskPriceDetailBean {
    private String goods_id;
    private String icon;
    private String project_name;
    private String po_location;
    private String partNumber;
    private String carModelName;
    private String vinCode;
    private String other;
    /**
     * price and purchase_prices are kept as String, not numbers, so any sum or comparison needs
     * parsing by the caller, and a null or non-numeric value fails there rather than here.
     */
    private String price;
    private String purchase_prices;
    /**
     * CityName starts with a capital, unlike its neighbours; setCityName can assign it without
     * this because the parameter is the lower-case cityName, so the two names never shadow each
     * other.
     */
    private String CityName;
    private int project_number;
    /**
     * setLogo stores the list reference it is given and getLogo returns that same reference, so a
     * change made through either list is seen by the bean and by every holder of that list.
     */
    private List<String> logo;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getPo_location() {
        return po_location;
    }

    public void setPo_location(String po_location) {
        this.po_location = po_location;
    }

    public String getPartNumber() {
        return partNumber;
    }

    public void setPartNumber(String partNumber) {
        this.partNumber = partNumber;
    }

    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    public String getVinCode() {
        return vinCode;
    }

    public void setVinCode(String vinCode) {
        this.vinCode = vinCode;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchase_prices() {
        return purchase_prices;
    }

    public void setPurchase_prices(String purchase_prices) {
        this.purchase_prices = purchase_prices;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public int getProject_number() {
        return project_number;
    }

    public void setProject_number(int project_number) {
        this.project_number = project_number;
    }

    public List<String> getLogo() {
        return logo;
    }

    public void setLogo(List<String> logo) {
        this.logo = logo;
    }
}
