/*
 * Holds a parts order quote: top-level order and quote fields, plus a vice list of ViceBean
 * entries that repeat most of those fields per quoted part and add a remark. The same key can have
 * different Java types on each level: md_blocked is an int outside but a String inside. Money-like
 * values are Strings throughout, and the order total is not computed from the quote price or cost
 * here. Every accessor only stores or returns its field.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class OfferOrderDetailPartsBean {
    /**
     * po_order_id : 客户订单号
     * po_parts_name : 配件名称
     * po_id : 订单id
     * md_blocked : 是否封顶订单（1--封顶, 0--否）
     * po_user_logistics : 用户物流编号
     * vice : [{"pq_master_number":"副厂编号","pq_part_type":"品质名称","pq_brand_name":"品牌名称","pq_part_type_name":"配件类型 原厂全新","pq_quote_price":1234,"pq_master_cost":10,"md_related_orders":"维修商订单号","pq_master_pirce":"111","po_order_id":"客户订单号","po_parts_name":"订单名称","po_id":999,"po_user_logistics":"用户物流编号","md_blocked":"是否封顶，0--否 1--是"}]
     * pq_master_number : 平台编号
     * pq_brand_name : 品牌
     * pq_part_type_name : 配件类型
     * pq_quote_price : 报价金额
     * pq_master_cost : 工费
     * profits : 分成
     * md_related_orders : 维修商关联订单号
     * total_amount : 订单报价
     * pq_part_type : 1--原厂全新、2--原厂拆车、3--品牌全新
     * pq_master_pirce : 配件钜惠
     */

    private String po_order_id;//客户订单号
    private String po_parts_name;//配件名称
    /**
     * Reads 0 when unset, so an order id of 0 cannot be told apart from a missing one.
     */
    private int po_id;//订单id
    /**
     * An int here, so test with == 1. The same key inside ViceBean is a String and needs
     * "1".equals(...).
     */
    private int md_blocked;//是否封顶订单（1--封顶, 0--否）
    private String po_user_logistics;//用户物流编号
    /**
     * Null until set; the getter returns the stored list itself, not a copy.
     */
    private List<ViceBean> vice;
    /**
     * An int, so it holds only whole numbers up to 2147483647 and reads 0 when unset.
     */
    private int pq_master_number;//平台编号
    private String pq_brand_name;//品牌
    private String pq_part_type_name;//配件类型
    /**
     * A String, as are the cost, profit and total below; for example, a quote "1234" and a cost
     * "10" are kept as given and nothing here adds them.
     */
    private String pq_quote_price;//报价金额
    private String pq_master_cost;//工费
    private String profits;//分成
    private String md_related_orders;//维修商关联订单号
    /**
     * Set directly and never derived from pq_quote_price, pq_master_cost or profits, so it can
     * differ from their sum.
     */
    private String total_amount;//订单报价
    /**
     * Holds the code as text, such as "1", while pq_part_type_name holds a display name; the two
     * are set separately and nothing keeps them matched.
     */
    private String pq_part_type;//1--原厂全新、2--原厂拆车、3--品牌全新
    private String pq_master_pirce;//配件钜惠

    public String getPq_brand_name() {
        return pq_brand_name;
    }

    public void setPq_brand_name(String pq_brand_name) {
        this.pq_brand_name = pq_brand_name;
    }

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

    public int getMd_blocked() {
        return md_blocked;
    }

    public void setMd_blocked(int md_blocked) {
        this.md_blocked = md_blocked;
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
     * One quoted part in the vice list. It repeats the order fields, keeps md_blocked as a String
     * where the outer class uses an int, and adds po_is_md_blocked and pq_remark.
     */
    public static class ViceBean {

        private String po_order_id;
        private String po_parts_name;
        private int po_id;
        /**
         * A String here, so compare it with "1".equals(...).
         */
        private String md_blocked;//是否封顶，0--否 1--是
        /**
         * A separate field from md_blocked; neither is derived from the other, so they can
         * disagree.
         */
        private String po_is_md_blocked;//是否封顶
        private String po_user_logistics;
        private String pq_part_type_name;
        private String pq_part_type;
        private String pq_brand_name;
        private String pq_quote_price;
        private String pq_master_cost;
        private String md_related_orders;
        private String pq_master_pirce;//配件原价
        /**
         * Reads 0 when unset, which also looks like a quantity of zero.
         */
        private int pq_master_number;//配件数量 --副厂传过来的数量
        /**
         * Present only on list entries; the outer class has no remark field.
         */
        private String pq_remark;//备注

        public String getPo_is_md_blocked() {
            return po_is_md_blocked;
        }

        public void setPo_is_md_blocked(String po_is_md_blocked) {
            this.po_is_md_blocked = po_is_md_blocked;
        }

        public String getPq_brand_name() {
            return pq_brand_name;
        }

        public void setPq_brand_name(String pq_brand_name) {
            this.pq_brand_name = pq_brand_name;
        }

        public String getPq_part_type_name() {
            return pq_part_type_name;
        }

        public void setPq_part_type_name(String pq_part_type_name) {
            this.pq_part_type_name = pq_part_type_name;
        }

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

        public String getMd_blocked() {
            return md_blocked;
        }

        public void setMd_blocked(String md_blocked) {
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
