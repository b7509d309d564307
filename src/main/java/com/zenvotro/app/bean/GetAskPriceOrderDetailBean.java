/*
 * Holds the details of one order as flat fields plus two lists: Figures, whose nested FiguresBean
 * entries each carry an image, a title and a photo id, and logo, a list of strings. Getters and
 * setters are paired per field and only store or return values. GetAskPriceOrderDetailBean2
 * carries mostly the same fields but is Serializable, uses int where this class uses long, and
 * adds a few fields.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class GetAskPriceOrderDetailBean {
    private String po_order_id;
    private String po_brand_mod;
    private String po_location;
    private String po_parts_name;
    private String po_frame_num;
    /**
     * po_time_quotes, po_inquiry_time and countdown are long here, so they hold values beyond the
     * int limit of 2,147,483,647 that the matching int fields in GetAskPriceOrderDetailBean2
     * cannot.
     */
    private long po_time_quotes;
    private String po_other;
    /**
     * Prices are kept as Strings, so this class does no arithmetic or formatting on them; callers
     * must parse them and handle text that is not a number.
     */
    private String po_price;
    private String po_4s_price;
    private String po_quality_req;
    private String po_invoice_req;
    private String po_status;
    private String po_img;
    private String po_purchase_one;
    private long po_inquiry_time;
    private long countdown;
    private String app_brands;
    /**
     * Figures starts with a capital letter, unlike the other fields; its setter assigns it without
     * this because the lowercase parameter does not shadow it.
     */
    private List<FiguresBean> Figures;
    /**
     * part_number is an int that no code here ties to the size of Figures or logo.
     */
    private int part_number;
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

    public String getPo_location() {
        return po_location;
    }

    public void setPo_location(String po_location) {
        this.po_location = po_location;
    }

    public String getApp_brands() {
        return app_brands;
    }

    public void setApp_brands(String app_brands) {
        this.app_brands = app_brands;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public long getPo_time_quotes() {
        return po_time_quotes;
    }

    public void setPo_time_quotes(long po_time_quotes) {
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

    public int getPart_number() {
        return part_number;
    }

    public void setPart_number(int part_number) {
        this.part_number = part_number;
    }

    public List<FiguresBean> getFigures() {
        return Figures;
    }

    /**
     * Stores the caller's list reference, not a copy, so a null argument leaves getFigures
     * returning null.
     */
    public void setFigures(List<FiguresBean> figures) {
        Figures = figures;
    }

    public List<String> getLogo() {
        return logo;
    }

    public void setLogo(List<String> logo) {
        this.logo = logo;
    }

    /**
     * Nested static class, so instances exist without an outer GetAskPriceOrderDetailBean; each
     * holds three Strings for one picture entry.
     */
    public static class FiguresBean {
        private String img;
        private String title;
        private String photo_id;

        public String getPhoto_id() {
            return photo_id;
        }

        public void setPhoto_id(String photo_id) {
            this.photo_id = photo_id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }


}
