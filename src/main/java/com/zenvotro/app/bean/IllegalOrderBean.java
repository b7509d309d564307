/*
 * Holds one order record as plain mutable state: fourteen private fields, each with a public
 * setter that stores the value as given and a getter that returns it. There is no validation,
 * conversion or logic linking the fields.
 */
package com.zenvotro.app.bean;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with 0 in its int and
 * long fields and null in every String until the matching setter runs.
 */
public class IllegalOrderBean {

    private int id;
    private String user_id;
    private String car_number;
    private String order_id;
    private String cxy_order_id;
    private String location;
    private int state;
    /**
     * money and payment are kept as Strings, so any arithmetic or formatting on them needs parsing
     * by the caller; an unparseable value is stored and returned unchanged.
     */
    private String money;
    private String payment;
    /**
     * payment_time, result_time and datetime are long values kept exactly as received; nothing
     * here fixes their unit, so check what fills them before converting to dates.
     */
    private long payment_time;
    private String pro_status;
    private long result_time;
    private long datetime;
    private String reason;

    public void setId(int id) {
        this.id = id;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setCar_number(String car_number) {
        this.car_number = car_number;
    }

    public void setCxy_order_id(String cxy_order_id) {
        this.cxy_order_id = cxy_order_id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPayment_time(long payment_time) {
        this.payment_time = payment_time;
    }

    public void setPro_status(String pro_status) {
        this.pro_status = pro_status;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult_time(long result_time) {
        this.result_time = result_time;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public int getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getOrder_id() {
        return order_id;
    }

    public long getPayment_time() {
        return payment_time;
    }

    public long getResult_time() {
        return result_time;
    }

    public String getCar_number() {
        return car_number;
    }

    public String getCxy_order_id() {
        return cxy_order_id;
    }

    public String getLocation() {
        return location;
    }

    public String getMoney() {
        return money;
    }

    public String getPayment() {
        return payment;
    }

    public String getPro_status() {
        return pro_status;
    }

    public String getReason() {
        return reason;
    }

    public String getUser_id() {
        return user_id;
    }
}
