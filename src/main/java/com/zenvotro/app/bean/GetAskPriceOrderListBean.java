/*
 * Holds one entry of an order list: identifiers, part and brand text, an image string, a quote
 * count and three time values, each with a plain getter and setter. Unlike the detail beans it has
 * no lists, and it carries po_id as an int alongside the String po_order_id.
 */
package com.zenvotro.app.bean;

public class GetAskPriceOrderListBean {

    private int po_id;
    private String po_order_id;
    private String po_parts_name;
    private String po_brand_mod;
    private String po_frame_num;
    private String po_other;
    private String po_quality_req;
    private String po_img;
    /**
     * po_inquiry_time, endTime and countdown are long and independent; no code here computes
     * countdown from endTime or keeps them consistent as time passes.
     */
    private long po_inquiry_time;
    /**
     * endTime uses camel case, unlike the snake case of the other fields, so its accessors are
     * getEndTime and setEndTime.
     */
    private long endTime;
    private long countdown;
    /**
     * number_quotes is an int that starts at 0; nothing here ties it to po_quote_id, which is a
     * single String.
     */
    private int number_quotes;
    private String po_quote_id;

    public int getPo_id() {
        return po_id;
    }

    public void setPo_id(int po_id) {
        this.po_id = po_id;
    }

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

    public String getPo_brand_mod() {
        return po_brand_mod;
    }

    public void setPo_brand_mod(String po_brand_mod) {
        this.po_brand_mod = po_brand_mod;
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

    public String getPo_quality_req() {
        return po_quality_req;
    }

    public void setPo_quality_req(String po_quality_req) {
        this.po_quality_req = po_quality_req;
    }

    public String getPo_img() {
        return po_img;
    }

    public void setPo_img(String po_img) {
        this.po_img = po_img;
    }

    public long getPo_inquiry_time() {
        return po_inquiry_time;
    }

    public void setPo_inquiry_time(long po_inquiry_time) {
        this.po_inquiry_time = po_inquiry_time;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public int getNumber_quotes() {
        return number_quotes;
    }

    public void setNumber_quotes(int number_quotes) {
        this.number_quotes = number_quotes;
    }

    public String getPo_quote_id() {
        return po_quote_id;
    }

    public void setPo_quote_id(String po_quote_id) {
        this.po_quote_id = po_quote_id;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
}
