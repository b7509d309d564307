/*
 * Holds one priced entry: car type, part name, price, image, order id and project data as Strings,
 * plus countdown and add time as longs. Each field has a plain getter and setter, and nothing is
 * computed.
 */
package com.zenvotro.app.bean;

public class CarPriceBean {

    private String car_type;
    private String po_parts_name;
    /**
     * po_price is text, so callers must parse it before any arithmetic. An unset price is null.
     */
    private String po_price;
    private String po_img;
    private String po_order_id;
    /**
     * countdown and po_add_time are longs, so values above 2147483647 fit. Both read 0 until set,
     * and this class never updates countdown after it is stored.
     */
    private long countdown;
    private long po_add_time;
    private String po_project_data;

    public String getPo_order_id() {
        return po_order_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public String getPo_price() {
        return po_price;
    }

    public void setPo_price(String po_price) {
        this.po_price = po_price;
    }

    public String getPo_img() {
        return po_img;
    }

    public void setPo_img(String po_img) {
        this.po_img = po_img;
    }

    public long getPo_add_time() {
        return po_add_time;
    }

    public void setPo_add_time(long po_add_time) {
        this.po_add_time = po_add_time;
    }

    public String getPo_project_data() {
        return po_project_data;
    }

    public void setPo_project_data(String po_project_data) {
        this.po_project_data = po_project_data;
    }

    public String getCar_type() {
        return car_type;
    }

    public void setCar_type(String car_type) {
        this.car_type = car_type;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }
}
