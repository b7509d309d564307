/*
 * Describes one parts inquiry order and the quotes received for it. The outer bean holds
 * order-level fields and a list of QuotelistBean entries, each a quote with bidder, price,
 * delivery and contact fields. Both levels only store and return values, except for two
 * QuotelistBean getters that return an empty string in place of null. Other String getters can
 * return null, and quotelist stays null until it is set.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class OfferPartsListBean {

    /**
     * md_related_orders : 相关订单
     * po_frame_num : 车架号
     * po_brand_mod : 品牌车型
     * po_model : 型号
     * po_inquiry_time : 询价时间
     * po_md_status : 询价状态
     * po_parts_name : 配件名称
     * po_order_id : 订单编号
     * po_is_acces : 是否需要附件
     */

    private String md_related_orders;
    private String po_frame_num;
    private String po_brand_mod;
    private String po_model;
    /**
     * An int, so it reads 0 when never set.
     */
    private int po_inquiry_time;
    private String po_md_status;
    private String po_parts_name;
    private String po_order_id;
    /**
     * An int flag rather than a boolean. It is 0 until set, and the meaning of its values is left
     * to the code that reads it.
     */
    private int po_is_acces;
    /**
     * Null until setQuotelist is called. An order with no quotes may hold a null list rather than
     * an empty one, depending on how it was filled.
     */
    private List<QuotelistBean> quotelist;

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

    public String getPo_model() {
        return po_model;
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

    public String getPo_md_status() {
        return po_md_status;
    }

    public void setPo_md_status(String po_md_status) {
        this.po_md_status = po_md_status;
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

    public int getPo_is_acces() {
        return po_is_acces;
    }

    public void setPo_is_acces(int po_is_acces) {
        this.po_is_acces = po_is_acces;
    }

    public List<QuotelistBean> getQuotelist() {
        return quotelist;
    }

    public void setQuotelist(List<QuotelistBean> quotelist) {
        this.quotelist = quotelist;
    }

    /**
     * One quote on the order. Codes such as pq_OTD and pq_spot are ints, while pq_quote_price and
     * pq_delivery_time are Strings, so any arithmetic on the price needs parsing first.
     */
    public static class QuotelistBean {

        private String pq_brand_name;
        private String pq_bidder_name;

        public String getPq_delivery_time() {
            return pq_delivery_time;
        }

        public void setPq_delivery_time(String pq_delivery_time) {
            this.pq_delivery_time = pq_delivery_time;
        }

        /**
         * Declared after its accessors, which Java permits. Null until set.
         */
        private String pq_delivery_time;
        private String pq_house_address;
        private String po_order_id;
        private String business_phone;
        private String pq_part_type;
        /**
         * Numeric code paired with pq_OTD_name. The two are set separately and nothing keeps them
         * consistent.
         */
        private int pq_OTD;
        /**
         * A String here, unlike the double prices in the other quote beans, so it may hold text
         * that is not a number.
         */
        private String pq_quote_price;
        private int pq_spot;
        private String pq_remark;
        private String pq_guarantee;
        private String pq_contact_person;
        /**
         * An int, 0 until set.
         */
        private int pq_priority;
        private String pq_OTD_name;

        public String getPq_brand_name() {
            return pq_brand_name;
        }

        public void setPq_brand_name(String pq_brand_name) {
            this.pq_brand_name = pq_brand_name;
        }

        public String getPq_bidder_name() {
            return pq_bidder_name;
        }

        public void setPq_bidder_name(String pq_bidder_name) {
            this.pq_bidder_name = pq_bidder_name;
        }

        public String getPq_house_address() {
            return pq_house_address;
        }

        public void setPq_house_address(String pq_house_address) {
            this.pq_house_address = pq_house_address;
        }

        public String getPo_order_id() {
            return po_order_id;
        }

        public void setPo_order_id(String po_order_id) {
            this.po_order_id = po_order_id;
        }

        public String getBusiness_phone() {
            return business_phone;
        }

        public void setBusiness_phone(String business_phone) {
            this.business_phone = business_phone;
        }

        public String getPq_part_type() {
            return pq_part_type;
        }

        public void setPq_part_type(String pq_part_type) {
            this.pq_part_type = pq_part_type;
        }

        public int getPq_OTD() {
            return pq_OTD;
        }

        public void setPq_OTD(int pq_OTD) {
            this.pq_OTD = pq_OTD;
        }

        public String getPq_quote_price() {
            return pq_quote_price;
        }

        public void setPq_quote_price(String pq_quote_price) {
            this.pq_quote_price = pq_quote_price;
        }

        public int getPq_spot() {
            return pq_spot;
        }

        public void setPq_spot(int pq_spot) {
            this.pq_spot = pq_spot;
        }

        public String getPq_remark() {
            // Returns "" in place of null, so callers can show or concatenate the remark without a
            // null check. As a result, a remark set to "" and one never set look the same.
            if (pq_remark == null)
                return "";
            return pq_remark;
        }

        public void setPq_remark(String pq_remark) {
            this.pq_remark = pq_remark;
        }

        public String getPq_guarantee() {
            return pq_guarantee;
        }

        public void setPq_guarantee(String pq_guarantee) {
            this.pq_guarantee = pq_guarantee;
        }

        public String getPq_contact_person() {
            return pq_contact_person;
        }

        public void setPq_contact_person(String pq_contact_person) {
            this.pq_contact_person = pq_contact_person;
        }

        public int getPq_priority() {
            return pq_priority;
        }

        public void setPq_priority(int pq_priority) {
            this.pq_priority = pq_priority;
        }

        public String getPq_OTD_name() {
            // Follows the same null-to-empty rule as getPq_remark. getPq_OTD is unaffected and
            // still returns 0 when unset.
            if (pq_OTD_name == null)
                return "";
            return pq_OTD_name;
        }

        public void setPq_OTD_name(String pq_OTD_name) {
            this.pq_OTD_name = pq_OTD_name;
        }
    }
}
