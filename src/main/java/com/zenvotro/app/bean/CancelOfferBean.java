/*
 * Holds a cancelled offer record as Strings plus one int, each with a getter and setter. Only
 * getPo_model does any work: it joins the brand field and the model field, so reading and writing
 * the model are not symmetric.
 */
package com.zenvotro.app.bean;

public class CancelOfferBean {

    private String po_parts_name;
    private String po_quote_id;
    private String po_is_acces;
    /**
     * This is the only numeric field. It reads 0 when never set, and no unit is fixed here.
     */
    private int po_cancel_time;
    private String po_status;

    private String po_frame_num;
    private String po_brand_mod;
    private String po_model;

    private String po_cancel_rea;

    private String md_related_orders;

    private String po_md_status;

    private String po_return_des;
    private String po_refund_passtime;

    public String getPo_refund_passtime() {
        return po_refund_passtime;
    }

    public void setPo_refund_passtime(String po_refund_passtime) {
        this.po_refund_passtime = po_refund_passtime;
    }

    public String getPo_return_des() {
        return po_return_des;
    }

    public void setPo_return_des(String po_return_des) {
        this.po_return_des = po_return_des;
    }

    public String getPo_md_status() {
        return po_md_status;
    }

    public void setPo_md_status(String po_md_status) {
        this.po_md_status = po_md_status;
    }

    public String getMd_related_orders() {
        return md_related_orders;
    }

    public void setMd_related_orders(String md_related_orders) {
        this.md_related_orders = md_related_orders;
    }

    public String getPo_cancel_rea() {
        return po_cancel_rea;
    }

    public void setPo_cancel_rea(String po_cancel_rea) {
        this.po_cancel_rea = po_cancel_rea;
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
     * Builds the result from two fields instead of returning po_model alone: with po_brand_mod "X"
     * and po_model "Y" it returns "X Y". Java string concatenation turns a null field into the
     * text "null", so an unset brand gives "null Y". Passing this result back to setPo_model would
     * put the brand in twice, giving "X X Y".
     */
    public String getPo_model() {
        return po_brand_mod + " " + po_model;
    }

    /**
     * Stores only the model part. The brand stays in po_brand_mod and is joined back on read.
     */
    public void setPo_model(String po_model) {
        this.po_model = po_model;
    }

    public String getPo_status() {
        return po_status;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }

    public int getPo_cancel_time() {
        return po_cancel_time;
    }

    public void setPo_cancel_time(int po_cancel_time) {
        this.po_cancel_time = po_cancel_time;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public String getPo_quote_id() {
        return po_quote_id;
    }

    public void setPo_quote_id(String po_quote_id) {
        this.po_quote_id = po_quote_id;
    }

    public String getPo_is_acces() {
        return po_is_acces;
    }

    public void setPo_is_acces(String po_is_acces) {
        this.po_is_acces = po_is_acces;
    }
}
