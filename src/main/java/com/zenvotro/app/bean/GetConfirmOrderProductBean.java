/*
 * Holds one line item as plain mutable state: eight private fields, each with a getter and setter
 * that store or return the value unchanged, with no checks or copies. Unset fields read null,
 * except project_number, which reads 0.
 */
package com.zenvotro.app.bean;

public class GetConfirmOrderProductBean {

    private String goods_id;// 商品id
    private String po_brand_mod;//品牌型号
    private String po_frame_num;//车架号
    private String other;//oe码
    private String project_name;//配件名称
    private String pq_part_type;//配件类型
    /**
     * The price is kept as text, unlike the Double price in
     * GetConfirmOrderAccessoriesBean.ChildBean. Arithmetic needs parsing first, and
     * Double.parseDouble throws NumberFormatException on non-numeric text and NullPointerException
     * on null.
     */
    private String price;//配件单价
    private int project_number;//数量

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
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

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public String getPq_part_type() {
        return pq_part_type;
    }

    public void setPq_part_type(String pq_part_type) {
        this.pq_part_type = pq_part_type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getProject_number() {
        return project_number;
    }

    public void setProject_number(int project_number) {
        this.project_number = project_number;
    }
}
