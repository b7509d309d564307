/*
 * Holds one delivery record: an int method code, contact and address text, carrier and tracking
 * text, and two int flags, with no logic.
 */
package com.zenvotro.app.bean;

/**
 * How a parts order is delivered (getPartyOrderLogistics): method 3 is pick-up at the store, others are shipped.
 */
public class PartsOrderLogisticsBean {
    /**
     * An absent method reads 0, which is not 3 and so falls into the shipped case.
     */
    private int method;
    private String name;
    private String phone;
    private String address;
    /**
     * logistics, shipmentNum and deliveryTime are plain text, and nothing here checks that they
     * are present for a shipped order.
     */
    private String logistics;
    private String shipmentNum;
    private String deliveryTime;
    /**
     * insured and nailBox are int flags that read 0 when absent.
     */
    private int insured;
    private int nailBox;

    public int getMethod() {
        return method;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLogistics() {
        return logistics;
    }

    public void setLogistics(String logistics) {
        this.logistics = logistics;
    }

    public String getShipmentNum() {
        return shipmentNum;
    }

    public void setShipmentNum(String shipmentNum) {
        this.shipmentNum = shipmentNum;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public int getInsured() {
        return insured;
    }

    public void setInsured(int insured) {
        this.insured = insured;
    }

    public int getNailBox() {
        return nailBox;
    }

    public void setNailBox(int nailBox) {
        this.nailBox = nailBox;
    }
}
