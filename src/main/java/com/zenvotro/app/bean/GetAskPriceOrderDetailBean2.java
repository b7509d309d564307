/*
 * Holds one order's details as flat fields plus the lists Figures and logo, with paired getters
 * and setters that only store and return values. Compared with GetAskPriceOrderDetailBean it adds
 * recommend, msg, quotation, pq_quote_price and invoice, drops app_brands, types Figures as
 * List<?> instead of a list of FiguresBean, and uses int for the time and countdown fields. It
 * implements Serializable, so an instance can be written with Java serialization.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

public class GetAskPriceOrderDetailBean2 implements Serializable {
    private String po_order_id;
    private String po_brand_mod;
    private String po_location;
    private String po_parts_name;
    private String po_frame_num;
    /**
     * po_time_quotes, po_inquiry_time and countdown are int, limited to 2,147,483,647; a larger
     * value that fits the long fields of GetAskPriceOrderDetailBean cannot be stored here.
     */
    private int po_time_quotes;
    private String po_other;
    private String po_price;
    private String po_quality_req;
    private String po_invoice_req;
    private String po_status;
    private String po_img;
    private String po_purchase_one;
    private int po_inquiry_time;
    private String po_4s_price;
    private int countdown;
    private int part_number;
    /**
     * recommend is a plain int; nothing here limits its values.
     */
    private int recommend;
    /**
     * msg, quotation and invoice are free Strings with no checks, and they are null until set.
     */
    private String msg;
    private String quotation;
    /**
     * po_price, po_4s_price and pq_quote_price are separate Strings; no code here parses or
     * compares them.
     */
    private String pq_quote_price;
    private String invoice;
    /**
     * Figures is typed List<?>, so elements come back as Object and callers must cast them; Java
     * serialization of this object also needs the list and its elements to be serializable, or
     * writeObject throws NotSerializableException.
     */
    private List<?> Figures;
    private List<String> logo;

    public String getPo_order_id() {
        return po_order_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
    }

    public String getPo_brand_mod() {
        return po_brand_mod;
    }

    public void setPo_brand_mod(String po_brand_mod) {
        this.po_brand_mod = po_brand_mod;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public int getPo_time_quotes() {
        return po_time_quotes;
    }

    public void setPo_time_quotes(int po_time_quotes) {
        this.po_time_quotes = po_time_quotes;
    }

    public String getPo_frame_num() {
        return po_frame_num;
    }

    public void setPo_frame_num(String po_frame_num) {
        this.po_frame_num = po_frame_num;
    }

    public String getPo_other() {
        return po_other;
    }

    public void setPo_other(String po_other) {
        this.po_other = po_other;
    }

    public String getPo_price() {
        return po_price;
    }

    public void setPo_price(String po_price) {
        this.po_price = po_price;
    }

    public String getPo_quality_req() {
        return po_quality_req;
    }

    public void setPo_quality_req(String po_quality_req) {
        this.po_quality_req = po_quality_req;
    }

    public String getPo_invoice_req() {
        return po_invoice_req;
    }

    public void setPo_invoice_req(String po_invoice_req) {
        this.po_invoice_req = po_invoice_req;
    }

    public String getPo_status() {
        return po_status;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }

    public String getPo_img() {
        return po_img;
    }

    public void setPo_img(String po_img) {
        this.po_img = po_img;
    }

    public String getPo_purchase_one() {
        return po_purchase_one;
    }

    public void setPo_purchase_one(String po_purchase_one) {
        this.po_purchase_one = po_purchase_one;
    }

    public int getPo_inquiry_time() {
        return po_inquiry_time;
    }

    public void setPo_inquiry_time(int po_inquiry_time) {
        this.po_inquiry_time = po_inquiry_time;
    }

    public String getPo_4s_price() {
        return po_4s_price;
    }

    public void setPo_4s_price(String po_4s_price) {
        this.po_4s_price = po_4s_price;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getPart_number() {
        return part_number;
    }

    public void setPart_number(int part_number) {
        this.part_number = part_number;
    }

    public int getRecommend() {
        return recommend;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getQuotation() {
        return quotation;
    }

    public void setQuotation(String quotation) {
        this.quotation = quotation;
    }

    public String getPq_quote_price() {
        return pq_quote_price;
    }

    public void setPq_quote_price(String pq_quote_price) {
        this.pq_quote_price = pq_quote_price;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public List<?> getFigures() {
        return Figures;
    }

    /**
     * Stores the caller's list reference; the parameter is lowercase, so assigning to the
     * capitalised Figures field needs no this.
     */
    public void setFigures(List<?> figures) {
        Figures = figures;
    }

    public List<String> getLogo() {
        return logo;
    }

    public void setLogo(List<String> logo) {
        this.logo = logo;
    }

    public String getPo_location() {
        return po_location;
    }

    public void setPo_location(String po_location) {
        this.po_location = po_location;
    }
}
