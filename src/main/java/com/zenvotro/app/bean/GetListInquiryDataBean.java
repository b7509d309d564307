/*
 * Holds one record's values as plain mutable state with no logic; each of the fourteen fields has
 * a getter and setter that pass values through unchanged. Unset object fields read null, po_id and
 * bubble read 0, and quotationReadingStatus reads false.
 */
package com.zenvotro.app.bean;

public class GetListInquiryDataBean {

    private int po_id;//询价单id
    private String app_brands;// 品牌
    private String po_inquiry_time; // 询盘时间
    private String nickname; //询盘损
    private String phone; //手机号
    /**
     * Several ids are carried in one String, and nothing here splits or joins them.
     */
    private String po_related_orders; // 多个订单id
    private String po_brand_mod; // 车型
    private String po_car_model_vname; // 品牌型号vname
    private String po_parts_name;// 配件名称
    /**
     * The status is a String, so checks must compare text, e.g. "4".equals(getPo_status()). That
     * form returns false rather than throwing when the field is null.
     */
    private String po_status;// 1. 已付款  2. 已送货 3.已完成 4. 报价中 5. 未报价  6. 已入库
    private String po_frame_num; // 车架号
    /**
     * An unset bean reads 0, which neither described value covers.
     */
    private int bubble; // 询价单气泡 1 没有 2 有
    private boolean quotationReadingStatus; //已读
    private String quote_status_mes;//报价状态

    public String getPo_car_model_vname() {
        return po_car_model_vname;
    }

    public void setPo_car_model_vname(String po_car_model_vname) {
        this.po_car_model_vname = po_car_model_vname;
    }

    public String getQuote_status_mes() {
        return quote_status_mes;
    }

    public void setQuote_status_mes(String quote_status_mes) {
        this.quote_status_mes = quote_status_mes;
    }

    /**
     * Uses the get prefix on a boolean. JavaBeans accepts this as the read method, giving a
     * property named quotationReadingStatus.
     */
    public boolean getQuotationReadingStatus() {
        return quotationReadingStatus;
    }

    public void setQuotationReadingStatus(boolean quotationReadingStatus) {
        this.quotationReadingStatus = quotationReadingStatus;
    }

    public String getPo_frame_num() {
        return po_frame_num;
    }

    public void setPo_frame_num(String po_frame_num) {
        this.po_frame_num = po_frame_num;
    }

    public int getBubble() {
        return bubble;
    }

    public void setBubble(int bubble) {
        this.bubble = bubble;
    }

    public int getPo_id() {
        return po_id;
    }

    public void setPo_id(int po_id) {
        this.po_id = po_id;
    }

    public String getApp_brands() {
        return app_brands;
    }

    public void setApp_brands(String app_brands) {
        this.app_brands = app_brands;
    }

    public String getPo_inquiry_time() {
        return po_inquiry_time;
    }

    public void setPo_inquiry_time(String po_inquiry_time) {
        this.po_inquiry_time = po_inquiry_time;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPo_related_orders() {
        return po_related_orders;
    }

    public void setPo_related_orders(String po_related_orders) {
        this.po_related_orders = po_related_orders;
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

    public String getPo_status() {
        return po_status;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }
}
