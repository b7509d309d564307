/*
 * Holds one car brand list entry: brand, logo and alphabet as Strings, and all_ and check_ as
 * ints, with plain getters and setters.
 */
package com.zenvotro.app.bean;

public class CarListBean {
    private String car_brand;
    private String logo;
    private String alphabet;
    /**
     * The trailing underscore is part of the names all_ and check_ and carries into getAll_ and
     * getCheck_. Both ints default to 0.
     */
    private int all_;
    private int check_;

    public String getCar_brand() {
        return car_brand;
    }

    public void setCar_brand(String car_brand) {
        this.car_brand = car_brand;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getAlphabet() {
        return alphabet;
    }

    public void setAlphabet(String alphabet) {
        this.alphabet = alphabet;
    }

    public int getAll_() {
        return all_;
    }

    public void setAll_(int all_) {
        this.all_ = all_;
    }

    public int getCheck_() {
        return check_;
    }

    public void setCheck_(int check_) {
        this.check_ = check_;
    }
}
