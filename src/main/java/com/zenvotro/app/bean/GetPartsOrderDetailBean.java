/*
 * Carries the full detail of one parts order: status and type, several long time fields, delivery,
 * pickup and after-sales text, recipient contact, totals, a list of ProjectBean line items and a
 * list of AfterPicturesBean pictures. The outer class and both nested classes implement
 * Serializable, so the whole graph can be written by Java serialization as long as the list
 * objects assigned to the two list fields are serializable too. No member computes anything: each
 * accessor reads or writes one field, and unset fields hold null, 0 or false.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it and breaks reading data written with the earlier shape.
 */
public class GetPartsOrderDetailBean implements Serializable {

    private String po_status;
    private int order_type;
    /**
     * These five time values are longs that default to 0, so 0 is the only sign that a time was
     * never set. This class does not fix their unit.
     */
    private long po_order_time;
    private long po_pay_time;
    private long delivery_time;
    private long po_rec_st_time;
    private long po_sale_sub_time;
    private String po_related_orders;
    private String po_user_logistics;
    private String po_shipment_num;
    private String po_platform_state;
    private String po_return_com;
    private String po_return_num;
    private String po_after_rea;
    private String po_after_type;
    private String po_refund_money;
    private String po_name;
    /**
     * Kept as a long, not text, so it holds only digits and reads 0 when unset.
     */
    private long po_phone;
    private String po_address;
    private String nickname;
    /**
     * all_price, po_refund_money and ru_price are text, so any sum or comparison needs the caller
     * to parse them, and null is possible.
     */
    private String all_price;
    /**
     * The list is stored and returned as given, not copied. Changes made through the getter's
     * result, or to the caller's original list, show up here too.
     */
    private List<ProjectBean> project_list;
    /**
     * The capitalised field name differs from getAfter_pictures, so field-based and property-based
     * mappers use different keys. The setter can assign without this because the parameter name
     * differs in case.
     */
    private List<AfterPicturesBean> After_pictures;
    /*提取地址*/
    private String po_extract_address;
    /*提取电话*/
    private String po_extract_phone;
    /**
     * Unlike the after-sales text fields around it, this one is a long, so it defaults to 0 and
     * cannot be null.
     */
    private long po_after_com;
    /**
     * A primitive int that is 0 until set; this class attaches no meaning to its values.
     */
    private int po_deli_method;

    public int getPo_deli_method() {
        return po_deli_method;
    }

    public void setPo_deli_method(int po_deli_method) {
        this.po_deli_method = po_deli_method;
    }

    /**
     * Declared between methods. Java allows this, and the accessors work the same wherever the
     * field sits.
     */
    private String ru_price;

    public String getRu_price() {
        return ru_price;
    }

    public void setRu_price(String ru_price) {
        this.ru_price = ru_price;
    }

    public String getPo_extract_address() {
        return po_extract_address;
    }

    public void setPo_extract_address(String po_extract_address) {
        this.po_extract_address = po_extract_address;
    }

    public String getPo_extract_phone() {
        return po_extract_phone;
    }

    public void setPo_extract_phone(String po_extract_phone) {
        this.po_extract_phone = po_extract_phone;
    }

    public long getPo_after_com() {
        return po_after_com;
    }

    public void setPo_after_com(long po_after_com) {
        this.po_after_com = po_after_com;
    }

    public String getPo_name() {
        return po_name;
    }

    public void setPo_name(String po_name) {
        this.po_name = po_name;
    }

    public long getPo_phone() {
        return po_phone;
    }

    public void setPo_phone(long po_phone) {
        this.po_phone = po_phone;
    }

    public String getPo_address() {
        return po_address;
    }

    public void setPo_address(String po_address) {
        this.po_address = po_address;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAll_price() {
        return all_price;
    }

    public void setAll_price(String all_price) {
        this.all_price = all_price;
    }

    public String getPo_related_orders() {
        return po_related_orders;
    }

    public void setPo_related_orders(String po_related_orders) {
        this.po_related_orders = po_related_orders;
    }

    public String getPo_user_logistics() {
        return po_user_logistics;
    }

    public void setPo_user_logistics(String po_user_logistics) {
        this.po_user_logistics = po_user_logistics;
    }

    public String getPo_shipment_num() {
        return po_shipment_num;
    }

    public void setPo_shipment_num(String po_shipment_num) {
        this.po_shipment_num = po_shipment_num;
    }

    public String getPo_platform_state() {
        return po_platform_state;
    }

    public void setPo_platform_state(String po_platform_state) {
        this.po_platform_state = po_platform_state;
    }

    public String getPo_return_com() {
        return po_return_com;
    }

    public void setPo_return_com(String po_return_com) {
        this.po_return_com = po_return_com;
    }

    public String getPo_return_num() {
        return po_return_num;
    }

    public void setPo_return_num(String po_return_num) {
        this.po_return_num = po_return_num;
    }

    public String getPo_after_rea() {
        return po_after_rea;
    }

    public void setPo_after_rea(String po_after_rea) {
        this.po_after_rea = po_after_rea;
    }

    public String getPo_return_des() {
        return po_return_des;
    }

    public void setPo_return_des(String po_return_des) {
        this.po_return_des = po_return_des;
    }

    /**
     * Declared after the methods that use it, which Java permits for fields read inside method
     * bodies.
     */
    private String po_return_des;

    public String getPo_after_type() {
        return po_after_type;
    }

    public void setPo_after_type(String po_after_type) {
        this.po_after_type = po_after_type;
    }

    public String getPo_refund_money() {
        return po_refund_money;
    }

    public void setPo_refund_money(String po_refund_money) {
        this.po_refund_money = po_refund_money;
    }

    public String getPo_status() {
        return po_status;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public long getPo_order_time() {
        return po_order_time;
    }

    public void setPo_order_time(long po_order_time) {
        this.po_order_time = po_order_time;
    }

    public long getPo_pay_time() {
        return po_pay_time;
    }

    public void setPo_pay_time(long po_pay_time) {
        this.po_pay_time = po_pay_time;
    }

    public long getDelivery_time() {
        return delivery_time;
    }

    public void setDelivery_time(long delivery_time) {
        this.delivery_time = delivery_time;
    }

    public long getPo_rec_st_time() {
        return po_rec_st_time;
    }

    public void setPo_rec_st_time(long po_rec_st_time) {
        this.po_rec_st_time = po_rec_st_time;
    }

    public long getPo_sale_sub_time() {
        return po_sale_sub_time;
    }

    public void setPo_sale_sub_time(long po_sale_sub_time) {
        this.po_sale_sub_time = po_sale_sub_time;
    }

    public List<ProjectBean> getProject_list() {
        return project_list;
    }

    public void setProject_list(List<ProjectBean> project_list) {
        this.project_list = project_list;
    }

    public List<AfterPicturesBean> getAfter_pictures() {
        return After_pictures;
    }

    public void setAfter_pictures(List<AfterPicturesBean> after_pictures) {
        After_pictures = after_pictures;
    }

    /**
     * One line item of project_list, Serializable so the outer object's list can be serialized
     * along with it. isSel and selNumber are plain values with no link to each other or to
     * po_number, so keeping them consistent is up to callers.
     */
    public static class ProjectBean implements Serializable {
//        3 待货源新增
        private int highlight;
        private String oid;
        private String po_parts_name;
        private String po_quality_req;
        private String po_purchase_one;
        private String po_other;
        /**
         * The quantity is a primitive int that is 0 when unset, and nothing here rejects a
         * negative value.
         */
        private int po_number;
        /**
         * Because the field is named isSel but its accessors are isSel and setSel, the bean
         * property is sel while the field is isSel, so field-based and property-based mappers
         * disagree on the key.
         */
        private boolean isSel;
        private int selNumber;

        public String getPo_parts_name() {
            return po_parts_name;
        }

        public void setPo_parts_name(String po_parts_name) {
            this.po_parts_name = po_parts_name;
        }

        public String getPo_quality_req() {
            return po_quality_req;
        }

        public void setPo_quality_req(String po_quality_req) {
            this.po_quality_req = po_quality_req;
        }

        public String getPo_other() {
            return po_other;
        }

        public void setPo_other(String po_other) {
            this.po_other = po_other;
        }

        public String getPo_purchase_one() {
            return po_purchase_one;
        }

        public void setPo_purchase_one(String po_purchase_one) {
            this.po_purchase_one = po_purchase_one;
        }

        public int getPo_number() {
            return po_number;
        }

        public void setPo_number(int po_number) {
            this.po_number = po_number;
        }

        public int getHighlight() {
            return highlight;
        }

        public void setHighlight(int highlight) {
            this.highlight = highlight;
        }

        public String getOid() {
            return oid;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }

        public boolean isSel() {
            return isSel;
        }

        public void setSel(boolean sel) {
            isSel = sel;
        }

        public int getSelNumber() {
            return selNumber;
        }

        public void setSelNumber(int selNumber) {
            this.selNumber = selNumber;
        }
    }

    /**
     * One picture entry of After_pictures with three text fields, all null until set; it is
     * Serializable for the same reason as ProjectBean.
     */
    public static class AfterPicturesBean implements Serializable {

        private String photo_id;
        private String img;
        private String title;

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
