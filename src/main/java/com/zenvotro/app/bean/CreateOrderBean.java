/*
 * Carries one po_order_id string in a private field, exposed through a plain getter and setter.
 */
package com.zenvotro.app.bean;

/**
 * 描述：接口返回的数据，字段名即 JSON 键名
 */
public class CreateOrderBean {
    private String po_order_id;

    public String getPo_order_id() {
        return po_order_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
    }
}
