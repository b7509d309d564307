/*
 * Holds one row of detail values as plain mutable fields, each read and written only through its
 * matching getter and setter, with no validation, defaults or logic between them. Quantities, ids,
 * priorities and the two blocked flags are ints that read 0 until set, while prices and names are
 * Strings that read null until set. The fields come in two groups, the second declared after the
 * first group's accessors, but nothing links the two groups.
 */
package com.zenvotro.app.bean;

public class WaitOfferDetailVice {
    private int md_blocked;
    private String pq_brand_name;
    private int pq_id;
    private String po_order_id;
    private String pq_part_type;
    /**
     * The price is kept as text, so no rounding or number parsing happens here; a caller that
     * needs arithmetic must parse it and handle null or non-numeric values itself.
     */
    private String pq_quote_price;
    private int pq_quote_number;
    private String po_parts_name;
    private int pq_priority;

    public int getMd_blocked() {
        return md_blocked;
    }

    public void setMd_blocked(int md_blocked) {
        this.md_blocked = md_blocked;
    }

    public String getPq_brand_name() {
        return pq_brand_name;
    }

    public void setPq_brand_name(String pq_brand_name) {
        this.pq_brand_name = pq_brand_name;
    }

    public int getPq_id() {
        return pq_id;
    }

    public void setPq_id(int pq_id) {
        this.pq_id = pq_id;
    }

    public String getPo_order_id() {
        return po_order_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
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

    public int getPq_quote_number() {
        return pq_quote_number;
    }

    public void setPq_quote_number(int pq_quote_number) {
        this.pq_quote_number = pq_quote_number;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public int getPq_priority() {
        return pq_priority;
    }

    public void setPq_priority(int pq_priority) {
        this.pq_priority = pq_priority;
    }

    /**
     * Separate from md_blocked: setting one never changes the other, and both start at 0.
     */
    private int po_is_md_blocked;
    /**
     * Stored as text, like pq_quote_price; the accessor names follow the field name exactly, so
     * any mapping by property name must use pq_master_pirce.
     */
    private String pq_master_pirce;
    private int pq_master_number;
    private String pq_part_type_name;

    public int getPo_is_md_blocked() {
        return po_is_md_blocked;
    }

    public void setPo_is_md_blocked(int po_is_md_blocked) {
        this.po_is_md_blocked = po_is_md_blocked;
    }

    public String getPq_master_pirce() {
        return pq_master_pirce;
    }

    public void setPq_master_pirce(String pq_master_pirce) {
        this.pq_master_pirce = pq_master_pirce;
    }

    public int getPq_master_number() {
        return pq_master_number;
    }

    public void setPq_master_number(int pq_master_number) {
        this.pq_master_number = pq_master_number;
    }

    public String getPq_part_type_name() {
        return pq_part_type_name;
    }

    public void setPq_part_type_name(String pq_part_type_name) {
        this.pq_part_type_name = pq_part_type_name;
    }
}
