/*
 * Holds one address record: five String parts, an int default flag, an int id and a long phone
 * number, each with a plain setter and getter and no checks.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no declared serialVersionUID, so Java derives the version from the
 * class shape. Adding, removing or retyping a field stops previously serialized instances from
 * loading.
 */
public class AddressInfoBean implements Serializable {

    private String sa_address;
    private String sa_city;
    private String sa_district;
    private String sa_name;
    private String sa_province;

    private int sa_default;
    private int sa_id;
    /**
     * Kept as a long, so the value is a number, not text; callers must format it themselves for
     * display.
     */
    private long sa_phone;

    public void setSa_address(String sa_address) {
        this.sa_address = sa_address;
    }

    public void setSa_city(String sa_city) {
        this.sa_city = sa_city;
    }

    public void setSa_default(int sa_default) {
        this.sa_default = sa_default;
    }

    public void setSa_district(String sa_district) {
        this.sa_district = sa_district;
    }

    public void setSa_id(int sa_id) {
        this.sa_id = sa_id;
    }

    public void setSa_name(String sa_name) {
        this.sa_name = sa_name;
    }

    public void setSa_phone(long sa_phone) {
        this.sa_phone = sa_phone;
    }

    public void setSa_province(String sa_province) {
        this.sa_province = sa_province;
    }

    public int getSa_default() {
        return sa_default;
    }

    public int getSa_id() {
        return sa_id;
    }

    public long getSa_phone() {
        return sa_phone;
    }

    public String getSa_address() {
        return sa_address;
    }

    public String getSa_city() {
        return sa_city;
    }

    public String getSa_district() {
        return sa_district;
    }

    public String getSa_name() {
        return sa_name;
    }

    public String getSa_province() {
        return sa_province;
    }
}
