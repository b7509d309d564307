/*
 * Plain data for a parcel and its goods, with getters and setters only. The outer class holds the
 * parcel: order and logistics numbers, carrier name, a status text, a contact phone and int flags
 * for receipt, return and condition. goods is the list of items packed in it, and each GoodsBean
 * repeats some of those flags for itself. Nothing is validated, and a goods list that was never
 * set stays null, so callers must check it before iterating.
 */
package com.zenvotro.app.adapter;

import java.util.List;

/**
 * A parcel of parts for special orders (appv9/Logistics/list, detail) with its goods; title is set by the screen.
 */
public class SpecialReceiptBean {
    private String title;
    private String order_no;
    private String logistics_name;
    private String logistics_no;
    /**
     * status is a String while receipt_status is an int; they are kept separately and neither is
     * derived from the other.
     */
    private String status;
    private String phone;
    /**
     * receipt_status, return_order, intact and integrity are plain ints with no range checks here;
     * each reads 0 until set.
     */
    private int receipt_status;
    private int return_order;
    private int intact;
    private int integrity;
    /**
     * getGoods returns the stored list itself, so adding or removing items through it changes this
     * bean.
     */
    private List<GoodsBean> goods;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getLogistics_name() {
        return logistics_name;
    }

    public void setLogistics_name(String logistics_name) {
        this.logistics_name = logistics_name;
    }

    public String getLogistics_no() {
        return logistics_no;
    }

    public void setLogistics_no(String logistics_no) {
        this.logistics_no = logistics_no;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getReceipt_status() {
        return receipt_status;
    }

    public void setReceipt_status(int receipt_status) {
        this.receipt_status = receipt_status;
    }

    public int getReturn_order() {
        return return_order;
    }

    public void setReturn_order(int return_order) {
        this.return_order = return_order;
    }

    public int getIntact() {
        return intact;
    }

    public void setIntact(int intact) {
        this.intact = intact;
    }

    public int getIntegrity() {
        return integrity;
    }

    public void setIntegrity(int integrity) {
        this.integrity = integrity;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * One item in the parcel. It reuses the names order_no, intact, integrity and receipt_status
     * from the parcel so that state can be held per item, but nothing keeps these values in step
     * with the outer ones.
     */
    public static class GoodsBean {
        private int id;
        private String name;
        private String type;
        private int num;
        private String order_no;
        /**
         * picture is kept as plain text and is neither loaded nor checked here.
         */
        private String picture;
        private int intact;
        private int integrity;
        private int receipt_status;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public String getPicture() {
            return picture;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public int getIntact() {
            return intact;
        }

        public void setIntact(int intact) {
            this.intact = intact;
        }

        public int getIntegrity() {
            return integrity;
        }

        public void setIntegrity(int integrity) {
            this.integrity = integrity;
        }

        public int getReceipt_status() {
            return receipt_status;
        }

        public void setReceipt_status(int receipt_status) {
            this.receipt_status = receipt_status;
        }
    }
}
