/*
 * Holds three String values, cnaps_id, cnaps_name and bank_name, with plain accessors and no
 * checks. Each stays null until its setter runs and reads back exactly as set.
 */
package com.zenvotro.app.bean;

public class CnapsYplBean {

    private String cnaps_id;
    private String cnaps_name;
    private String bank_name;

    public String getCnaps_id() {
        return cnaps_id;
    }

    public void setCnaps_id(String cnaps_id) {
        this.cnaps_id = cnaps_id;
    }

    public String getCnaps_name() {
        return cnaps_name;
    }

    public void setCnaps_name(String cnaps_name) {
        this.cnaps_name = cnaps_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }
}
