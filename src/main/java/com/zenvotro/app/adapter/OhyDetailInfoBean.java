/*
 * Holds one record as plain data: every field has a getter and setter, and nothing is checked or
 * computed, so each value reads back exactly as it was set. Strings stay null until set.
 */
package com.zenvotro.app.adapter;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名（保证金明细的一条）
 */
public class OhyDetailInfoBean {
    private String money;
    private String time;
    private String money_id;
    private String remark;
    private String type;
    /**
     * jump is an int, so until it is set it reads 0, and 0 cannot be told apart from an explicit
     * 0.
     */
    private int jump;

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getMoney_id() {
        return money_id;
    }

    public void setMoney_id(String money_id) {
        this.money_id = money_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

}
