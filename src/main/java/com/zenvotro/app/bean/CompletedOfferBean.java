/*
 * Carries one completed offer record: frame number, brand and model, status, user, part names,
 * related order references, and several int fields. Every accessor passes its value straight
 * through except getPo_model, which joins brand and model, so the value read back differs from the
 * value that was set. No field is validated.
 */
package com.zenvotro.app.bean;

public class CompletedOfferBean {

    private int po_add_time;
    private String po_frame_num;
    private String po_brand_mod;
    private String po_model;
    private String po_md_status;
    private String po_user_id;
    private String po_parts_name;
    private int cs;
    private String cs_comment;
    private String po_related_orders;
    private String md_related_orders;
    private int code_time;
    private int comment;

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
     * Returns brand and model joined by one space, not the stored model alone. For example, brand
     * "Alpha" and model "Sport" give "Alpha Sport". A null part prints as the text null, so a null
     * brand with model "Sport" gives "null Sport". getPo_brand_mod still returns the brand alone.
     */
    public String getPo_model() {
        return po_brand_mod+" "+po_model;
    }

    /**
     * Stores only the model, but reading it back through getPo_model always puts the brand and a
     * space in front.
     */
    public void setPo_model(String po_model) {
        this.po_model = po_model;
    }

    public int getPo_add_time() {
        return po_add_time;
    }

    public void setPo_add_time(int po_add_time) {
        this.po_add_time = po_add_time;
    }

    public String getPo_md_status() {
        return po_md_status;
    }

    public void setPo_md_status(String po_md_status) {
        this.po_md_status = po_md_status;
    }

    public String getPo_user_id() {
        return po_user_id;
    }

    public void setPo_user_id(String po_user_id) {
        this.po_user_id = po_user_id;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public int getCs() {
        return cs;
    }

    public void setCs(int cs) {
        this.cs = cs;
    }

    public String getCs_comment() {
        return cs_comment;
    }

    public void setCs_comment(String cs_comment) {
        this.cs_comment = cs_comment;
    }

    public int getCode_time() {
        return code_time;
    }

    public void setCode_time(int code_time) {
        this.code_time = code_time;
    }

    public int getComment() {
        return comment;
    }

    public void setComment(int comment) {
        this.comment = comment;
    }
}
