/*
 * Holds one row of a parts order list: text fields such as po_img, po_price and po_status, two
 * long fields endTime and countdown, an int order_type, and the nickname and related orders text.
 * Accessors only store and return values. Nothing here derives countdown from endTime or keeps the
 * two in step.
 */
package com.zenvotro.app.bean;

public class GetPartsOrderListBean {

    /**
     * endTime and countdown are independent longs that default to 0. Setting one leaves the other
     * unchanged, and a stored 0 cannot be told apart from a value never set.
     */
    private long endTime;
    private String po_img;
    private String po_parts_name;
    private String po_quality_req;
    private String po_brand_mod;
    private String po_frame_num;
    /**
     * Price stays text, so any total or comparison needs parsing by the caller, who must also
     * handle null or a non-numeric string.
     */
    private String po_price;
    private String po_status;
    private long countdown;
    private String po_platform_state;
    private String po_return_num;
    private String po_after_rea;
    /**
     * A primitive int, so it reads 0 when never set and can never be null.
     */
    private int order_type;

    /**
     * nickname and po_related_orders are plain text and null until set, so callers that show them
     * must handle null.
     */
    private String nickname;

    private String po_related_orders;

    public String getPo_related_orders() {
        return po_related_orders;
    }

    public void setPo_related_orders(String po_related_orders) {
        this.po_related_orders = po_related_orders;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getCountdown() {
        return countdown;
    }

    public void setCountdown(long countdown) {
        this.countdown = countdown;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getPo_img() {
        return po_img;
    }

    public void setPo_img(String po_img) {
        this.po_img = po_img;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public String getPo_quality_req() {
        return po_quality_req;
    }

    public void setPo_quality_req(String po_quality_req) {
        this.po_quality_req = po_quality_req;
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

    public String getPo_price() {
        return po_price;
    }

    public void setPo_price(String po_price) {
        this.po_price = po_price;
    }

    public String getPo_status() {
        return po_status;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }

    public String getPo_after_rea() {
        return po_after_rea;
    }

    public void setPo_after_rea(String po_after_rea) {
        this.po_after_rea = po_after_rea;
    }

    public String getPo_platform_state() {
        return po_platform_state;
    }

    public void setPo_platform_state(String po_platform_state) {
        this.po_platform_state = po_platform_state;
    }

    public String getPo_return_num() {
        return po_return_num;
    }

    public void setPo_return_num(String po_return_num) {
        this.po_return_num = po_return_num;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }
}
