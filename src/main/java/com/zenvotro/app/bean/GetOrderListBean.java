/*
 * Carries one row of an order list as flat values: eleven text fields and one integer order_type,
 * each with a bare getter and setter. Nothing is validated or derived. Every text field is null
 * and order_type is 0 until set, so callers must handle null before using the text.
 */
package com.zenvotro.app.bean;

public class GetOrderListBean {

    private String po_order_id;
    private String po_img;
    private String po_parts_name;
    private String po_brand_mod;
    private String po_frame_num;
    /**
     * Price is kept as text, so this class does no arithmetic or rounding. A caller that sums or
     * compares prices has to parse it and handle null or a non-numeric value itself.
     */
    private String po_price;
    /**
     * Status is text too, so checks against it must compare string contents with equals rather
     * than with ==.
     */
    private String po_status;
    private String po_quality_req;
    private String po_after_rea;
    private String po_platform_state;
    private String po_return_num;
    /**
     * A primitive int, so it can never be null and reads 0 when it was never set.
     */
    private int order_type;

    public String getPo_order_id() {
        return po_order_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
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
