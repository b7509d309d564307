/*
 * Holds a bill record as eight strings, with the same names and types as the first eight fields of
 * DepositBean. It is an unrelated class, so code that handles both must do so separately or copy
 * fields across. The amount and the time fields are text, so adding or comparing them needs
 * parsing.
 */
package com.zenvotro.app.bean;

/**
 * A price-difference bill of a special order; url is what its QR code holds.
 */
public class DifferencePriceCreateOrderBean {
    /**
     * A String rather than an enum or int, so the setter accepts any value and callers must
     * compare text.
     */
    private String status;
    private String amount;
    private String reason;
    private String no;
    private String time;
    private String pay_time;
    private String serial_no;
    private String url;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getSerial_no() {
        return serial_no;
    }

    public void setSerial_no(String serial_no) {
        this.serial_no = serial_no;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
