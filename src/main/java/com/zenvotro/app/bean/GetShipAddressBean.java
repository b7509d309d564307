/*
 * Holds one shipping address: an int id, a name, a phone held as a long, four text parts of the
 * address and an int default flag. It is Serializable with no declared serialVersionUID, so
 * changing its fields changes the derived id and breaks reading objects stored with the earlier
 * shape.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class GetShipAddressBean implements Serializable {

    private int sa_id;
    private String sa_name;
    /**
     * Kept as a long, so only digits fit and 0 stands for unset.
     */
    private long sa_phone;
    private String sa_province;
    private String sa_city;
    private String sa_district;
    private String sa_address;
    /**
     * A plain int with no range check, and nothing in this class keeps only one address marked as
     * default.
     */
    private int sa_default;

    public int getSa_id() {
        return sa_id;
    }

    public void setSa_id(int sa_id) {
        this.sa_id = sa_id;
    }

    public String getSa_name() {
        return sa_name;
    }

    public void setSa_name(String sa_name) {
        this.sa_name = sa_name;
    }

    public long getSa_phone() {
        return sa_phone;
    }

    public void setSa_phone(long sa_phone) {
        this.sa_phone = sa_phone;
    }

    public String getSa_province() {
        return sa_province;
    }

    public void setSa_province(String sa_province) {
        this.sa_province = sa_province;
    }

    public String getSa_city() {
        return sa_city;
    }

    public void setSa_city(String sa_city) {
        this.sa_city = sa_city;
    }

    public String getSa_district() {
        return sa_district;
    }

    public void setSa_district(String sa_district) {
        this.sa_district = sa_district;
    }

    public String getSa_address() {
        return sa_address;
    }

    public void setSa_address(String sa_address) {
        this.sa_address = sa_address;
    }

    public int getSa_default() {
        return sa_default;
    }

    public void setSa_default(int sa_default) {
        this.sa_default = sa_default;
    }
}
