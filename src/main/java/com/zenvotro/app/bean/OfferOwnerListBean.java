/*
 * Represents one row of a multi-type list. Each row carries an item type and three optional
 * payloads: a quote content record, a main record and a footer with totals. The adapter from the
 * BaseRecyclerViewAdapterHelper library reads getItemType through MultiItemEntity to choose a
 * layout, then reads the payload that suits that layout. Nothing here links a type number to a
 * payload, so the code that builds a row must set the type and the matching payload together. A
 * getter for a payload that was never set returns null.
 */
package com.zenvotro.app.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * getItemType is the only MultiItemEntity method implemented here. setItemType must be called
 * before the row reaches an adapter, or the row reports type 0.
 */
public class OfferOwnerListBean implements MultiItemEntity {
    /**
     * Defaults to 0. The meaning of each number is set by the adapter that registers layouts, not
     * by this class.
     */
    private int itemType;

    private OfferOwnerContent content;

    private OfferOwnerMain main;

    private OfferOwnerFooter footer;

    public OfferOwnerFooter getFooter() {
        return footer;
    }

    public void setFooter(OfferOwnerFooter footer) {
        this.footer = footer;
    }
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public OfferOwnerMain getMain() {
        return main;
    }

    public void setMain(OfferOwnerMain main) {
        this.main = main;
    }

    public OfferOwnerContent getContent() {
        return content;
    }

    public void setContent(OfferOwnerContent content) {
        this.content = content;
    }

    @Override
    public int getItemType() {
        return itemType;
    }


    /**
     * Quote record for a content row. Its pq_id and pq_priority are ints, while OfferOwnerMain
     * stores the same names as String and double, so values copied between the two need
     * converting.
     */
    public static class OfferOwnerContent{
        private int pq_id;
        private String po_order_id;
        private String pq_part_type;
        private double pq_quote_price;
        private int pq_quote_number;
        private String po_parts_name;

        public double getLr() {
            return lr;
        }

        public void setLr(double lr) {
            this.lr = lr;
        }

        private int pq_priority;
        /**
         * Defaults to false until setHave is called.
         */
        private boolean have;

        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        /**
         * Kept apart from pq_id. OfferOwnerFooter has a pId field of the same type, so the two
         * values can be compared directly.
         */
        private String pId;

        /**
         * Only the content record has a remark; OfferOwnerMain has no such field.
         */
        private String pq_remark;

    public boolean isHave() {
        return have;
    }

    public void setHave(boolean have) {
        this.have = have;
    }

    /**
     * Declared after its accessors, which Java allows. Defaults to 0.0.
     */
    private double lr;

    public String getPq_remark() {
        return pq_remark;
    }

    public void setPq_remark(String pq_remark) {
        this.pq_remark = pq_remark;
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

        public double getPq_quote_price() {
            return pq_quote_price;
        }

        public void setPq_quote_price(double pq_quote_price) {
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

    }



    /**
     * Record for a main row. Compared with OfferOwnerContent it adds pq_part_type_name and lacks
     * have, pId and pq_remark. Here pq_id is a String and pq_priority is a double.
     */
    public static class OfferOwnerMain{
        private String pq_id;
        private String po_order_id;
        private String pq_part_type;
        private double pq_quote_price;
        private int pq_quote_number;
        private String po_parts_name;
        /**
         * A double here, so an int priority from OfferOwnerContent widens without loss. Copying
         * back needs a cast that drops any fraction, for example 2.5 becomes 2.
         */
        private double pq_priority;

        private String pq_part_type_name;

        public String getPq_part_type_name() {
            return pq_part_type_name;
        }

        public void setPq_part_type_name(String pq_part_type_name) {
            this.pq_part_type_name = pq_part_type_name;
        }

        public double getPq_priority() {
            return pq_priority;
        }

        public void setPq_priority(double pq_priority) {
            this.pq_priority = pq_priority;
        }

        public double getLr() {
            return lr;
        }

        public void setLr(double lr) {
            this.lr = lr;
        }

        /**
         * Defaults to 0.0 until setLr is called.
         */
        private double lr;

        public String getPq_id() {
            return pq_id;
        }

        public void setPq_id(String pq_id) {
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

        public double getPq_quote_price() {
            return pq_quote_price;
        }

        public void setPq_quote_price(double pq_quote_price) {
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
    }


    /**
     * Footer payload holding totals for a group of rows. The totals are plain stored values and
     * nothing here sums the content rows. Whoever builds the footer must set totalPrice and
     * totalLR again whenever a row's price or lr changes.
     */
    public static class OfferOwnerFooter{

        /**
         * 当前 pid
         */
        private String pId;

        private double totalPrice;
        /**
         * Null until set. It is kept as a String rather than a number, so any parsing happens in
         * the code that reads it.
         */
        private String input;
        private double totalLR;

        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public String getInput() {
            return input;
        }

        public void setInput(String input) {
            this.input = input;
        }

        public double getTotalLR() {
            return totalLR;
        }

        public void setTotalLR(double totalLR) {
            this.totalLR = totalLR;
        }

    }

}
