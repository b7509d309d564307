/*
 * Holds the detail of one cart item: thirteen text fields and a list of strings named logo, each
 * with a direct getter and setter. The class does no parsing, so the price fields po_4s_price and
 * pq_quote_price stay text. Every field is null until set.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class GetPartsShopCartDetailBean {

    private String goods_id;
    private String icon;
    private String app_brands;
    private String pq_brand_name;
    private String po_location;
    /**
     * The part number is text, so leading zeros or letters are kept exactly as given.
     */
    private String po_part_number;
    private String po_brand_mod;
    private String po_frame_num;
    private String pq_oe;
    /**
     * Both price fields are text, so comparing them means parsing both: "120" and "95.5" differ by
     * 24.5, while plain string order puts "95.5" after "120" because '9' sorts above '1'.
     */
    private String po_4s_price;
    private String po_quality_req;
    private String po_invoice_req;
    private String pq_quote_price;
    /**
     * The list reference is stored and returned without copying and is null until set, so callers
     * that iterate it must check for null first.
     */
    private List<String> logo;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getApp_brands() {
        return app_brands;
    }

    public void setApp_brands(String app_brands) {
        this.app_brands = app_brands;
    }

    public String getPq_brand_name() {
        return pq_brand_name;
    }

    public void setPq_brand_name(String pq_brand_name) {
        this.pq_brand_name = pq_brand_name;
    }

    public String getPo_location() {
        return po_location;
    }

    public void setPo_location(String po_location) {
        this.po_location = po_location;
    }

    public String getPo_part_number() {
        return po_part_number;
    }

    public void setPo_part_number(String po_part_number) {
        this.po_part_number = po_part_number;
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

    public String getPq_oe() {
        return pq_oe;
    }

    public void setPq_oe(String pq_oe) {
        this.pq_oe = pq_oe;
    }

    public String getPo_4s_price() {
        return po_4s_price;
    }

    public void setPo_4s_price(String po_4s_price) {
        this.po_4s_price = po_4s_price;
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

    public String getPq_quote_price() {
        return pq_quote_price;
    }

    public void setPq_quote_price(String pq_quote_price) {
        this.pq_quote_price = pq_quote_price;
    }

    public List<String> getLogo() {
        return logo;
    }

    public void setLogo(List<String> logo) {
        this.logo = logo;
    }
}
