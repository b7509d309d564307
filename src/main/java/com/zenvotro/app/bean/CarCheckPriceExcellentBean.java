/*
 * Holds three double amounts, personal, retail and purchase, with plain accessors; unset amounts
 * read 0.0. Being Serializable lets it be written as part of a serialized CarCheckPriceBean.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class CarCheckPriceExcellentBean implements Serializable {
    private double personal;
    private double retail;
    private double purchase;

    public void setPersonal(double personal) {
        this.personal = personal;
    }

    public void setRetail(double retail) {
        this.retail = retail;
    }

    public void setPurchase(double purchase) {
        this.purchase = purchase;
    }

    public double getPersonal() {
        return personal;
    }

    public double getRetail() {
        return retail;
    }

    public double getPurchase() {
        return purchase;
    }
}
