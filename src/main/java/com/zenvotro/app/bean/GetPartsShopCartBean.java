/*
 * Describes one shopping-cart item: identifiers, quantity, price, name, icon and a selection flag,
 * each stored and returned as is. Any line total has to be computed by the caller because price is
 * text; for example, project_number 2 and price "15.50" give 31.00 once parsed.
 */
package com.zenvotro.app.bean;

public class GetPartsShopCartBean {

    private String goods_id;
    private int project_number;
    private String price;
    private String project_name;
    private String icon;
    private String po_brand_mod;
    private String po_frame_num;
    /**
     * pq_quote_id is a primitive int that reads 0 when unset, while goods_id is text and reads
     * null when unset.
     */
    private int pq_quote_id;
    private String pq_part_type;
    /**
     * The flag defaults to false, so a new item starts unselected. The field is isSel but the bean
     * property is sel, so field-based and property-based mappers see different names.
     */
    private boolean isSel;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getProject_number() {
        return project_number;
    }

    public void setProject_number(int project_number) {
        this.project_number = project_number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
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

    public int getPq_quote_id() {
        return pq_quote_id;
    }

    public void setPq_quote_id(int pq_quote_id) {
        this.pq_quote_id = pq_quote_id;
    }

    public String getPq_part_type() {
        return pq_part_type;
    }

    public void setPq_part_type(String pq_part_type) {
        this.pq_part_type = pq_part_type;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }
}
