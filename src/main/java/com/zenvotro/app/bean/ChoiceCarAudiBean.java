/*
 * Holds one series entry: q_id, q_qxb_id and last_id as ints, and series name, price and icon as
 * Strings, each with a plain getter and setter.
 */
package com.zenvotro.app.bean;

public class ChoiceCarAudiBean {
    private int q_id;
    private int q_qxb_id;
    private String q_series_name;
    /**
     * q_price is a String, so it must be parsed before any arithmetic.
     */
    private String q_price;
    private String q_icon;
    /**
     * last_id is stored and returned as given and reads 0 when unset. This class keeps no link
     * between it and q_id.
     */
    private int last_id;

    public int getQ_id() {
        return q_id;
    }

    public void setQ_id(int q_id) {
        this.q_id = q_id;
    }

    public int getQ_qxb_id() {
        return q_qxb_id;
    }

    public void setQ_qxb_id(int q_qxb_id) {
        this.q_qxb_id = q_qxb_id;
    }

    public String getQ_series_name() {
        return q_series_name;
    }

    public void setQ_series_name(String q_series_name) {
        this.q_series_name = q_series_name;
    }

    public String getQ_price() {
        return q_price;
    }

    public void setQ_price(String q_price) {
        this.q_price = q_price;
    }

    public String getQ_icon() {
        return q_icon;
    }

    public void setQ_icon(String q_icon) {
        this.q_icon = q_icon;
    }

    public int getLast_id() {
        return last_id;
    }

    public void setLast_id(int last_id) {
        this.last_id = last_id;
    }
}
