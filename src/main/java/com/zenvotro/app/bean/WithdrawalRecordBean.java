/*
 * Holds one withdrawal entry: an id, a memo, a time string and an int status.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（提现记录）
 */
public class WithdrawalRecordBean {
    private String money_id;
    private String memo;
    private String time;
    /**
     * status defaults to 0 when never set, and this class maps none of its values to labels.
     */
    private int status;

    public String getMoney_id() {
        return money_id;
    }

    public void setMoney_id(String money_id) {
        this.money_id = money_id;
    }

    public String getMemo() {
        return memo;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
