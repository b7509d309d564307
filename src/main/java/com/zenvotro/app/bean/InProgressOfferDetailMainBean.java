/*
 * Models one in-progress offer as a main record plus a list of ViceBean records that repeat most
 * of the same order, part, price and logistics fields. The outer object adds pq_part_type_name,
 * profits and total_amount, while each ViceBean adds md_blocked and pq_remark. Every field has a
 * plain getter and setter with no checks. Nothing links the outer totals to the values held in the
 * vice list.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class InProgressOfferDetailMainBean {

    private String po_order_id;
    private String md_related_orders;
    private String po_parts_name;
    /**
     * pq_master_pirce, pq_master_cost and pq_quote_price are Strings, so any sum or comparison
     * needs parsing first; adding "12.50" and "3" as text would give "12.503" rather than 15.5.
     */
    private String pq_master_pirce;
    private String pq_master_cost;
    private String pq_quote_price;
    private String pq_part_type;
    private String po_user_logistics;
    /**
     * po_id is an int key held both in the outer record and in each ViceBean; the class keeps no
     * rule that these match or differ.
     */
    private int po_id;
    /**
     * pq_master_number is an int that defaults to 0 when never set, which cannot be told apart
     * from an explicit 0.
     */
    private int pq_master_number;
    private String pq_part_type_name;
    private String profits;
    private String total_amount;
    /**
     * vice is null until setVice is called, and the setter keeps the caller's list reference, so
     * code walking getVice() must handle null and will see later edits to that list.
     */
    private List<ViceBean> vice;

    public String getPo_order_id() {
        return po_order_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
    }

    public String getMd_related_orders() {
        return md_related_orders;
    }

    public void setMd_related_orders(String md_related_orders) {
        this.md_related_orders = md_related_orders;
    }

    public String getPo_parts_name() {
        return po_parts_name;
    }

    public void setPo_parts_name(String po_parts_name) {
        this.po_parts_name = po_parts_name;
    }

    public String getPq_master_pirce() {
        return pq_master_pirce;
    }

    public void setPq_master_pirce(String pq_master_pirce) {
        this.pq_master_pirce = pq_master_pirce;
    }

    public String getPq_master_cost() {
        return pq_master_cost;
    }

    public void setPq_master_cost(String pq_master_cost) {
        this.pq_master_cost = pq_master_cost;
    }

    public String getPq_quote_price() {
        return pq_quote_price;
    }

    public void setPq_quote_price(String pq_quote_price) {
        this.pq_quote_price = pq_quote_price;
    }

    public String getPq_part_type() {
        return pq_part_type;
    }

    public void setPq_part_type(String pq_part_type) {
        this.pq_part_type = pq_part_type;
    }

    public String getPo_user_logistics() {
        return po_user_logistics;
    }

    public void setPo_user_logistics(String po_user_logistics) {
        this.po_user_logistics = po_user_logistics;
    }

    public int getPo_id() {
        return po_id;
    }

    public void setPo_id(int po_id) {
        this.po_id = po_id;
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

    public String getProfits() {
        return profits;
    }

    public void setProfits(String profits) {
        this.profits = profits;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public List<ViceBean> getVice() {
        return vice;
    }

    public void setVice(List<ViceBean> vice) {
        this.vice = vice;
    }

    /**
     * Declared static, so instances can be built without an outer InProgressOfferDetailMainBean,
     * and a ViceBean holds no link back to the record whose list contains it.
     */
    public static class ViceBean {

        /**
         * Names and types match the outer class for the shared fields, but the outer
         * pq_part_type_name, profits and total_amount have no counterpart here.
         */
        private String po_order_id;
        private String md_related_orders;
        private String po_parts_name;
        private String pq_master_pirce;
        private int pq_master_number;
        private String pq_master_cost;
        private String pq_quote_price;
        private String pq_part_type;
        private String po_user_logistics;
        private int po_id;
        /**
         * md_blocked and pq_remark exist only on this nested type; md_blocked is an int that reads
         * 0 until set.
         */
        private int md_blocked;
        private String pq_remark;

        public String getPo_order_id() {
            return po_order_id;
        }

        public void setPo_order_id(String po_order_id) {
            this.po_order_id = po_order_id;
        }

        public String getMd_related_orders() {
            return md_related_orders;
        }

        public void setMd_related_orders(String md_related_orders) {
            this.md_related_orders = md_related_orders;
        }

        public String getPo_parts_name() {
            return po_parts_name;
        }

        public void setPo_parts_name(String po_parts_name) {
            this.po_parts_name = po_parts_name;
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

        public String getPq_master_cost() {
            return pq_master_cost;
        }

        public void setPq_master_cost(String pq_master_cost) {
            this.pq_master_cost = pq_master_cost;
        }

        public String getPq_quote_price() {
            return pq_quote_price;
        }

        public void setPq_quote_price(String pq_quote_price) {
            this.pq_quote_price = pq_quote_price;
        }

        public String getPq_part_type() {
            return pq_part_type;
        }

        public void setPq_part_type(String pq_part_type) {
            this.pq_part_type = pq_part_type;
        }

        public String getPo_user_logistics() {
            return po_user_logistics;
        }

        public void setPo_user_logistics(String po_user_logistics) {
            this.po_user_logistics = po_user_logistics;
        }

        public int getPo_id() {
            return po_id;
        }

        public void setPo_id(int po_id) {
            this.po_id = po_id;
        }

        public int getMd_blocked() {
            return md_blocked;
        }

        public void setMd_blocked(int md_blocked) {
            this.md_blocked = md_blocked;
        }

        public String getPq_remark() {
            return pq_remark;
        }

        public void setPq_remark(String pq_remark) {
            this.pq_remark = pq_remark;
        }
    }
}
