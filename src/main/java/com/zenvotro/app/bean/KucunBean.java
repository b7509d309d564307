/*
 * Wraps one KucunInfosBean, held in the field cheegu_address, together with an orders_id string;
 * getCheegu_address returns the same object reference that was set, or null.
 */
package com.zenvotro.app.bean;

public class KucunBean {

    private KucunInfosBean cheegu_address;
    private String orders_id;

    public void setCheegu_address(KucunInfosBean cheegu_address) {
        this.cheegu_address = cheegu_address;
    }

    public void setOrders_id(String orders_id) {
        this.orders_id = orders_id;
    }

    public String getOrders_id() {
        return orders_id;
    }

    public KucunInfosBean getCheegu_address() {
        return cheegu_address;
    }
}
