/*
 * Six private strings with getter and setter pairs and no logic. Every value, including number,
 * stays text, so counting needs the caller to parse it.
 */
package com.zenvotro.app.bean;

/**
 * What EPCActivity hands EPCPictureActivity about a part: name, OE code, 4S price, position number, remark, count.
 */
public class EPCConfig {
    private String name;
    private String number;
    private String ome;
    private String orderNo;
    private String remark;
    /**
     * Like the other five fields, tv4s has no format check, so null or an empty string is stored
     * as given.
     */
    private String tv4s;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getOme() {
        return ome;
    }

    public void setOme(String ome) {
        this.ome = ome;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getTv4s() {
        return tv4s;
    }

    public void setTv4s(String tv4s) {
        this.tv4s = tv4s;
    }

}
