/*
 * Carries a set of int counters and flags together with a list of DataBean entries, each stored
 * and returned as set with no checks. DataBean is a static nested class, so its instances are
 * created and filled on their own and then placed into the list through setData.
 */
package com.zenvotro.app.bean;

import java.util.List;

public class OrderNotifyBean {

    /**
     * The counters are ints, so each can reach at most 2147483647 and defaults to 0 when never
     * set.
     */
    private int quotationUnreadNum;
    private int chat_redot;
    private int chat_mesg_unread;
    private int shock;
    private int ring_bell;
    /**
     * Null until setData runs; getData returns the stored list itself, so callers iterating it
     * should handle null.
     */
    private List<DataBean> data;

    public int getQuotationUnreadNum() {
        return quotationUnreadNum;
    }

    public void setQuotationUnreadNum(int quotationUnreadNum) {
        this.quotationUnreadNum = quotationUnreadNum;
    }

    public int getChat_redot() {
        return chat_redot;
    }

    public void setChat_redot(int chat_redot) {
        this.chat_redot = chat_redot;
    }

    public int getChat_mesg_unread() {
        return chat_mesg_unread;
    }

    public void setChat_mesg_unread(int chat_mesg_unread) {
        this.chat_mesg_unread = chat_mesg_unread;
    }

    public int getShock() {
        return shock;
    }

    public void setShock(int shock) {
        this.shock = shock;
    }

    public int getRing_bell() {
        return ring_bell;
    }

    public void setRing_bell(int ring_bell) {
        this.ring_bell = ring_bell;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry holds an int po_id and three String fields; po_order_id and po_related_orders are
     * independent, and the class does not relate one to the other.
     */
    public static class DataBean {

        private int po_id;
        private String po_order_id;
        private String po_parts_name;
        private String po_related_orders;

        public int getPo_id() {
            return po_id;
        }

        public void setPo_id(int po_id) {
            this.po_id = po_id;
        }

        public String getPo_related_orders() {
            return po_related_orders;
        }

        public void setPo_related_orders(String po_related_orders) {
            this.po_related_orders = po_related_orders;
        }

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
    }
}
