/*
 * Holds one order awaiting quotes together with its quotes: six text fields describing the order,
 * a count number_quotes and a list of QuoteBean entries. The count and the list are set
 * separately, and nothing keeps number_quotes equal to quote.size(). A caller that needs the real
 * number should check the list, which may be null.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class GetQuotationAgencyBean {

    private String po_order_id;
    private String po_parts_name;
    private String po_brand_mod;
    private String po_status;
    private String po_img;
    private String po_frame_num;
    /**
     * A primitive int that is 0 when unset. It may differ from the list size; for example,
     * number_quotes 3 with a two-entry list is allowed by this class.
     */
    private int number_quotes;
    /**
     * The list reference is stored and returned without copying.
     */
    private List<QuoteBean> quote;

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

    public String getPo_frame_num() {
        return po_frame_num;
    }

    public void setPo_frame_num(String po_frame_num) {
        this.po_frame_num = po_frame_num;
    }

    public int getNumber_quotes() {
        return number_quotes;
    }

    public void setNumber_quotes(int number_quotes) {
        this.number_quotes = number_quotes;
    }

    public List<QuoteBean> getQuote() {
        return quote;
    }

    public void setQuote(List<QuoteBean> quote) {
        this.quote = quote;
    }

    /**
     * One quote with two int fields, recommend and pq_id, and five text fields, all plain values.
     * recommend reads 0 when unset, and this class gives no value a meaning, so callers decide
     * which quote counts as recommended.
     */
    public static class QuoteBean {

        private int recommend;
        /**
         * The quote price is text, so sorting quotes by price needs parsing; plain string order
         * would put "9" after "10".
         */
        private String pq_quote_price;
        private int pq_id;
        private String pq_classify;
        private String pq_part_type;
        private String msg;
        private String quotation;

        public int getPq_id() {
            return pq_id;
        }

        public void setPq_id(int pq_id) {
            this.pq_id = pq_id;
        }

        public String getPq_classify() {
            return pq_classify;
        }

        public void setPq_classify(String pq_classify) {
            this.pq_classify = pq_classify;
        }

        public String getPq_part_type() {
            return pq_part_type;
        }

        public void setPq_part_type(String pq_part_type) {
            this.pq_part_type = pq_part_type;
        }

        public String getPq_quote_price() {
            return pq_quote_price;
        }

        public void setPq_quote_price(String pq_quote_price) {
            this.pq_quote_price = pq_quote_price;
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
    }
}
