/*
 * Holds one funding record as seven text values: a datetime, an order number, a title, an amount,
 * a delay reason, a payment type text and a withdrawal arrival time. Each private field has one
 * public getter and one setter that read or replace it as given, with no checks or conversion. A
 * new instance has every field null until its setter runs.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class FundingDetailsBean {
    private String datetime;
    private String orderNo;
    private String title;
    /**
     * The amount is a String, so this bean keeps exactly the text it is given; for example "12.50"
     * stays "12.50". Any arithmetic needs the caller to parse it first.
     */
    private String amount;
    private String reasonDelay;
    private String paymentTypeText;
    private String withdrawalArrivalTime;

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReasonDelay() {
        return reasonDelay;
    }

    public void setReasonDelay(String reasonDelay) {
        this.reasonDelay = reasonDelay;
    }

    public String getPaymentTypeText() {
        return paymentTypeText;
    }

    public void setPaymentTypeText(String paymentTypeText) {
        this.paymentTypeText = paymentTypeText;
    }

    public String getWithdrawalArrivalTime() {
        return withdrawalArrivalTime;
    }

    public void setWithdrawalArrivalTime(String withdrawalArrivalTime) {
        this.withdrawalArrivalTime = withdrawalArrivalTime;
    }
}
