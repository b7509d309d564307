/*
 * Plain holder for three int values, two String amounts, an int md_margin_type and a String type,
 * each behind a getter and setter that stores or returns the value unchanged.
 */
package com.zenvotro.app.bean;

public class HomeCostBean {
    /**
     * The int fields default to 0 and the Strings to null until set, so a 0 here cannot be told
     * apart from a value never filled in.
     */
    private int ins_order;
    private int acc_order;
    private int quo_order;
    /**
     * project_activation_fee and insurance are Strings, so any sum or comparison needs parsing by
     * the caller.
     */
    private String project_activation_fee;
    private String insurance;
    /**
     * md_margin_type is an int while type is a String, so the two cannot be compared without
     * conversion.
     */
    private int md_margin_type;
    private String type;

    public int getIns_order() {
        return ins_order;
    }

    public void setIns_order(int ins_order) {
        this.ins_order = ins_order;
    }

    public int getAcc_order() {
        return acc_order;
    }

    public void setAcc_order(int acc_order) {
        this.acc_order = acc_order;
    }

    public int getQuo_order() {
        return quo_order;
    }

    public void setQuo_order(int quo_order) {
        this.quo_order = quo_order;
    }

    public String getProject_activation_fee() {
        return project_activation_fee;
    }

    public void setProject_activation_fee(String project_activation_fee) {
        this.project_activation_fee = project_activation_fee;
    }

    public String getInsurance() {
        return insurance;
    }

    public void setInsurance(String insurance) {
        this.insurance = insurance;
    }

    public int getMd_margin_type() {
        return md_margin_type;
    }

    public void setMd_margin_type(int md_margin_type) {
        this.md_margin_type = md_margin_type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
