/*
 * Holds an int id, a short name and two double money amounts, with a getter and a setter per field
 * and no checks.
 */
package com.zenvotro.app.bean;

public class EverySingleDepositBean {
    private int single_id;
    private String brief_name;
    /**
     * Neither amount is derived from the other, and nothing here keeps exist_money at or below
     * total_money.
     */
    private double total_money;
    private double exist_money;

    public int getSingle_id() {
        return single_id;
    }

    public void setSingle_id(int single_id) {
        this.single_id = single_id;
    }

    public String getBrief_name() {
        return brief_name;
    }

    public void setBrief_name(String brief_name) {
        this.brief_name = brief_name;
    }

    public double getTotal_money() {
        return total_money;
    }

    public void setTotal_money(double total_money) {
        this.total_money = total_money;
    }

    public double getExist_money() {
        return exist_money;
    }

    public void setExist_money(double exist_money) {
        this.exist_money = exist_money;
    }
}
