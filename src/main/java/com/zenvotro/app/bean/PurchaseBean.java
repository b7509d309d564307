/*
 * Pairs a goods id with a price-order id as two string fields, each with a plain setter and
 * getter.
 */
package com.zenvotro.app.bean;

public class PurchaseBean {

    private String goods_id;
    private String po_order_id;

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
    }

    public String getPo_order_id() {
        return po_order_id;
    }
}
