/*
 * Holds one record's values plus a list of IncomeBreakdownBean items, all as mutable fields behind
 * getters and setters with no logic. Text fields read null and status reads 0 until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class WithdrawalDetailsBean {
    private String datetime;
    private String money_id;
    private String memo;
    private String remark;
    private String appear_time;
    private int status;

    /**
     * Unlike datetime2 in WalletWaterBean, this one is a String.
     */
    private String datetime2;

    public List<IncomeBreakdownBean> getOrders() {
        return orders;
    }

    public void setOrders(List<IncomeBreakdownBean> orders) {
        this.orders = orders;
    }

    /**
     * Declared after its accessors but used the same way; the setter stores the given list
     * reference as is, so later changes to that list show through getOrders, and a null argument
     * makes getOrders return null.
     */
    private List<IncomeBreakdownBean> orders;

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

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAppear_time() {
        return appear_time;
    }

    public void setAppear_time(String appear_time) {
        this.appear_time = appear_time;
    }

    public String getDatetime2() {
        return datetime2;
    }

    public void setDatetime2(String datetime2) {
        this.datetime2 = datetime2;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
