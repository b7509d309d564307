/*
 * Plain data holder for one car model choice, with eight fields and a getter and setter for each
 * but no logic, so every value reads back exactly as it was last set. Unset Strings stay null and
 * the two int ids default to 0.
 */
package com.zenvotro.app.bean;

public class ChoiceCarModelBean {

    private int q_id;
    private int q_qxb_id;
    /**
     * The price is kept as a String and no format is checked, so callers must parse it themselves
     * before doing any arithmetic.
     */
    private String q_price;
    private String q_car_year;
    /**
     * q_car_year_v is stored apart from q_car_year, and neither setter touches the other field.
     */
    private String q_car_year_v;
    private String q_classify;
    private String q_series_name;
    private String q_icon;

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

    public String getQ_price() {
        return q_price;
    }

    public void setQ_price(String q_price) {
        this.q_price = q_price;
    }

    public String getQ_car_year() {
        return q_car_year;
    }

    public void setQ_car_year(String q_car_year) {
        this.q_car_year = q_car_year;
    }

    public String getQ_car_year_v() {
        return q_car_year_v;
    }

    public void setQ_car_year_v(String q_car_year_v) {
        this.q_car_year_v = q_car_year_v;
    }

    public String getQ_classify() {
        return q_classify;
    }

    public void setQ_classify(String q_classify) {
        this.q_classify = q_classify;
    }

    public String getQ_series_name() {
        return q_series_name;
    }

    public void setQ_series_name(String q_series_name) {
        this.q_series_name = q_series_name;
    }

    public String getQ_icon() {
        return q_icon;
    }

    public void setQ_icon(String q_icon) {
        this.q_icon = q_icon;
    }
}
