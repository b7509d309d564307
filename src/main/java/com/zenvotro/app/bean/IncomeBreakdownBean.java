/*
 * Holds one income entry: ids, a title, a datetime string, an amount change, status and jump ints,
 * and two state strings plus a delay reason, each with a plain getter and setter.
 */
package com.zenvotro.app.bean;

public class IncomeBreakdownBean {

    /**
     * state2 and state3 are Strings while status is an int, so the string states must be compared
     * with equals, not ==.
     */
    private String state2;
    private String state3;
    private String reason_delay;
    private String money_id;
    private String connect_id;
    private String datetime;
    private String title;
    private int status;
    private int jump;
    /**
     * change_money is text, so a value such as "-20.00" keeps its sign and decimals exactly as
     * received and must be parsed before any arithmetic.
     */
    private String change_money;

    public String getState3() {
        return state3;
    }

    public void setState3(String state3) {
        this.state3 = state3;
    }

    public String getReason_delay() {
        return reason_delay;
    }

    public void setReason_delay(String reason_delay) {
        this.reason_delay = reason_delay;
    }

    public String getState2() {
        return state2;
    }

    public void setState2(String state2) {
        this.state2 = state2;
    }

    public String getMoney_id() {
        return money_id;
    }

    public void setMoney_id(String money_id) {
        this.money_id = money_id;
    }

    public String getConnect_id() {
        return connect_id;
    }

    public void setConnect_id(String connect_id) {
        this.connect_id = connect_id;
    }

    public String getChange_money() {
        return change_money;
    }

    public void setChange_money(String change_money) {
        this.change_money = change_money;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getJump() {
        return jump;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }
}
