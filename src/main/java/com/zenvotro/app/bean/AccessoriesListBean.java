/*
 * Holds one order record as plain string fields, plus a list of GoodsDetailsBean items that each
 * carry the same four part fields (parts name, pirce, number, cost) as the outer record. Values
 * are only stored and returned through the paired accessors; nothing is computed or validated, and
 * no call order is needed. Prices, counts and costs are kept as String, so any arithmetic falls to
 * the caller, which must parse them and handle null or non-numeric text.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class AccessoriesListBean {

    private String po_order_id;
    private String po_pay_status;

    private String md_related_orders;
    private String po_parts_name;
    private String pq_master_pirce;

    private String pq_master_number;

    private String pq_master_cost;
    /**
     * Stays null until setGoods_details is called. The setter stores the caller's list reference,
     * so later changes to that list show through the getter.
     */
    private List<GoodsDetailsBean> goods_details;


    public String getPo_order_id() {
        return po_order_id;
    }

    public void setPo_order_id(String po_order_id) {
        this.po_order_id = po_order_id;
    }

    public String getPo_pay_status() {
        return po_pay_status;
    }

    public void setPo_pay_status(String po_pay_status) {
        this.po_pay_status = po_pay_status;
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

    public String getPq_master_number() {
        return pq_master_number;
    }

    public void setPq_master_number(String pq_master_number) {
        this.pq_master_number = pq_master_number;
    }

    public String getPq_master_cost() {
        return pq_master_cost;
    }

    public void setPq_master_cost(String pq_master_cost) {
        this.pq_master_cost = pq_master_cost;

    }

    public List<GoodsDetailsBean> getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(List<GoodsDetailsBean> goods_details) {
        this.goods_details = goods_details;
    }

    /**
     * Static nested item type, so instances need no outer AccessoriesListBean. Its four fields
     * repeat the outer record's part fields name for name, so one line of goods is read the same
     * way as the order summary.
     */
    public static class GoodsDetailsBean {

        private String po_parts_name;

        private String pq_master_pirce;
        private String pq_master_number;
        private String pq_master_cost;

        public String getPq_master_pirce() {
            return pq_master_pirce;
        }

        public void setPq_master_pirce(String pq_master_pirce) {
            this.pq_master_pirce = pq_master_pirce;
        }

        public String getPq_master_number() {
            return pq_master_number;
        }

        public void setPq_master_number(String pq_master_number) {
            this.pq_master_number = pq_master_number;
        }

        public String getPo_parts_name() {
            return po_parts_name;
        }

        public void setPo_parts_name(String po_parts_name) {
            this.po_parts_name = po_parts_name;
        }

        public String getPq_master_cost() {
            return pq_master_cost;
        }

        public void setPq_master_cost(String pq_master_cost) {
            this.pq_master_cost = pq_master_cost;
        }
    }
}
