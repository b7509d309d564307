/*
 * Holds one money detail entry: an int jump, a datetime and change_money as Strings, an order_id
 * and a remark, each with a plain getter and setter.
 */
package com.zenvotro.app.bean;

public class MakeDetailBean {

    /**
     * jump is an int and defaults to 0, so a record never given a value reads the same as one set
     * to 0.
     */
    private int jump;
    private String datetime;
    private String change_money;
    private String order_id;
    private String remark;

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public String getChange_money() {
        return change_money;
    }

    public void setChange_money(String change_money) {
        this.change_money = change_money;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
