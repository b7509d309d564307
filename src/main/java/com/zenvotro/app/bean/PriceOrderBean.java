/*
 * Carries one price order's fields, pairing each private field with a plain setter and getter that
 * store and return the value unchanged. The price, status and shipment number are held as strings,
 * while the quantity, receipt status and add time are numeric.
 */
package com.zenvotro.app.bean;

public class PriceOrderBean {
    private String po_order_id;
    /**
     * Kept as a String, so callers that add or compare prices must parse it themselves; nothing
     * here checks its format.
     */
    private String po_price;
    private String po_status;
    private String po_parts_name;
    private int po_number;
    private String po_other;
    /**
     * A long, unlike the int counters, so it can hold values beyond the 32-bit range.
     */
    private long po_add_time;
    private String po_img;
    private String po_shipment_num;
    /**
     * Defaults to 0 until set; nothing in this class gives meaning to its status codes.
     */
    private int po_receipt_status;




    public void setPo_receipt_status(int po_receipt_status) {
        this.po_receipt_status = po_receipt_status;
    }

    public void setPo_shipment_num(String po_shipment_num) {
        this.po_shipment_num = po_shipment_num;
    }

    public int getPo_receipt_status() {
        return po_receipt_status;
    }

    public String getPo_shipment_num() {
        return po_shipment_num;
    }

    public void setPo_add_time(long po_add_time) {
        this.po_add_time = po_add_time;
    }

    public void setPo_img(String po_img) {
        this.po_img = po_img;
    }

    public void setPo_number(int po_number) {
        this.po_number = po_number;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
    }

    public void setPo_other(String po_other) {
        this.po_other = po_other;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public void setPo_price(String po_price) {
        this.po_price = po_price;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }

    public long getPo_add_time() {
        return po_add_time;
    }

    public String getPo_img() {
        return po_img;
    }

    public int getPo_number() {
        return po_number;
    }

    public String getPo_order_id() {
        return po_order_id;
    }

    public String getPo_other() {
        return po_other;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public String getPo_price() {
        return po_price;
    }

    public String getPo_status() {
        return po_status;
    }
}
