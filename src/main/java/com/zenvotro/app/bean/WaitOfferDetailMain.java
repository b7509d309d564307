/*
 * Plain holder for one quote record: names, prices, order links and a few integer flags, with one
 * getter and setter per field and no logic. Prices and costs are kept as Strings, so no sum,
 * comparison or rounding happens here, and callers must parse them before doing arithmetic. A
 * blank or non-numeric value is passed through unchanged.
 */
package com.zenvotro.app.bean;

public class WaitOfferDetailMain {
    /**
     * Stored as text like the other price fields, so the getter returns exactly what was set, or
     * null if nothing was.
     */
    private String profits_price; //    利润
    private String pq_brand_name; //品牌名
    private String driver_price;
    private String logistics_name;
    private String md_related_orders;
    /**
     * pq_id, pq_master_number, pq_priority and md_blocked are ints and read 0 until set, so an
     * unset value cannot be told apart from a real 0.
     */
    private int pq_id;
    private String po_order_id; //对应派单号

    private String pq_part_type; //配件类型
    private String pq_quote_price; //我的报价价格
    /**
     * The field, its getter and its setter all use this spelling, so any code or mapping that
     * refers to it by name must use it too.
     */
    private String pq_master_pirce; //   师傅价格
    private int pq_master_number; // 数量
    private String po_parts_name; //    配件名称
    private int pq_priority; //    报价类型
    private String po_user_logistics; //    用户物流
    private String pq_master_cost; //   成本价
    /**
     * Only the int is stored. No method here reads it or changes other fields, so callers decide
     * what each value means.
     */
    private int md_blocked;     //判断是否已经处理过了
    /**
     * Kept beside pq_part_type as a separate field, so setting one does not update the other.
     */
    private String pq_part_type_name;  //原厂件和品牌件

    public String getPq_brand_name() {
        return pq_brand_name;
    }

    public void setPq_brand_name(String pq_brand_name) {
        this.pq_brand_name = pq_brand_name;
    }

    public String getProfits_price() {
        return profits_price;
    }

    public void setProfits_price(String profits_price) {
        this.profits_price = profits_price;
    }

    public String getDriver_price() {
        return driver_price;
    }

    public void setDriver_price(String driver_price) {
        this.driver_price = driver_price;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getMd_related_orders() {
        return md_related_orders;
    }

    public void setMd_related_orders(String md_related_orders) {
        this.md_related_orders = md_related_orders;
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

    public String getPo_user_logistics() {
        return po_user_logistics;
    }

    public void setPo_user_logistics(String po_user_logistics) {
        this.po_user_logistics = po_user_logistics;
    }

    public String getPq_master_cost() {
        return pq_master_cost;
    }

    public void setPq_master_cost(String pq_master_cost) {
        this.pq_master_cost = pq_master_cost;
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
}
