/*
 * Carries one list entry's values as mutable fields with getters and setters, plus a local timeout
 * flag that starts false. Most values are Strings that read null until set, and the inquiry time
 * and third_party_num are ints that read 0. Only the model getter builds its result instead of
 * returning the stored field.
 */
package com.zenvotro.app.bean;

public class WaitOfferListBean {
    private String count_down;
    private String po_md_status;
    private String po_related_orders;
    private String md_related_orders;
    private String po_frame_num;
    private String po_brand_mod;
    private String po_model;
    private int po_inquiry_time;
    private String po_parts_name;
    private String po_order_id;
    private int third_party_num;
    /**
     * Because the field is named isTimeOut, its accessors are isTimeOut and setTimeOut, which by
     * JavaBeans rules expose a boolean property called timeOut.
     */
    private boolean isTimeOut = false;

    public boolean isTimeOut() {
        return isTimeOut;
    }

    public void setTimeOut(boolean timeOut) {
        isTimeOut = timeOut;
    }

    public String getCount_down() {
        return count_down;
    }

    public void setCount_down(String count_down) {
        this.count_down = count_down;
    }

    public String getPo_md_status() {
        return po_md_status;
    }

    public void setPo_md_status(String po_md_status) {
        this.po_md_status = po_md_status;
    }

    public String getPo_related_orders() {
        return po_related_orders;
    }

    public void setPo_related_orders(String po_related_orders) {
        this.po_related_orders = po_related_orders;
    }

    public String getMd_related_orders() {
        return md_related_orders;
    }

    public void setMd_related_orders(String md_related_orders) {
        this.md_related_orders = md_related_orders;
    }

    public String getPo_frame_num() {
        return po_frame_num;
    }

    public void setPo_frame_num(String po_frame_num) {
        this.po_frame_num = po_frame_num;
    }

    public String getPo_brand_mod() {
        return po_brand_mod;
    }

    public void setPo_brand_mod(String po_brand_mod) {
        this.po_brand_mod = po_brand_mod;
    }

    /**
     * Joins brand and model with one space, so brand "X" and model "Y" give "X Y"; a null part
     * prints as the text "null", so an unset brand with model "Y" gives "null Y", and the raw
     * po_model is never returned alone.
     */
    public String getPo_model() {
        return po_brand_mod + " " + po_model;
    }

    public void setPo_model(String po_model) {
        this.po_model = po_model;
    }

    public int getPo_inquiry_time() {
        return po_inquiry_time;
    }

    public void setPo_inquiry_time(int po_inquiry_time) {
        this.po_inquiry_time = po_inquiry_time;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public String getPo_order_id() {
        return po_order_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
    }

    public int getThird_party_num() {
        return third_party_num;
    }

    public void setThird_party_num(int third_party_num) {
        this.third_party_num = third_party_num;
    }
}
