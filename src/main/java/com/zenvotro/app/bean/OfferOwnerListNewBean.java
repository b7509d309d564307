/*
 * Describes a quote tree: a top-level quote with its own price fields, a list of ViceBean entries,
 * and a list of OtherBean entries that each hold their own ViceBean list. The top level and
 * OtherBean share most fields, including totals, a multiple that starts at 1 and an isXH flag.
 * Both of them only store what their setters receive. ViceBean alone derives values: its price
 * getters choose between the stored pq_quote_price and the text in inputXH according to isXH.
 * Callers should therefore set inputXH and isXH together and read prices through the getters
 * rather than from cached values.
 */
package com.zenvotro.app.bean;

import android.text.TextUtils;

import java.util.List;

public class OfferOwnerListNewBean {

    private int pq_id;
    private String po_order_id;
    private String pq_part_type;
    private double pq_quote_price;
    private int pq_quote_number;
    private String po_parts_name;
    /**
     * An int flag, 0 until set. The values it takes are decided by the code that fills this bean.
     */
    private int isMain;
    public String getPq_brand_name() {
        return pq_brand_name;
    }
    public void setPq_brand_name(String pq_brand_name) {
        this.pq_brand_name = pq_brand_name;
    }
    private String pq_brand_name;
    /**
     * Totals are stored as given. Nothing in this class sums the vice or other entries into them,
     * so they go stale when a child's price changes unless the caller sets them again.
     */
    private double totalPrice;
    private double totalLR;
    private String gs;

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public double getTotalLR() {
        return totalLR;
    }

    public void setTotalLR(double totalLR) {
        this.totalLR = totalLR;
    }

    public String getGs() {
        return gs;
    }

    public void setGs(String gs) {
        this.gs = gs;
    }

    public boolean isXH() {
        return isXH;
    }

    public void setXH(boolean XH) {
        isXH = XH;
    }

    public double getLr() {
        return lr;
    }

    public void setLr(double lr) {
        this.lr = lr;
    }

    private boolean isXH;//是否修改过
    private double lr;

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

    public double getMultiple() {
        return multiple;
    }

    public void setMultiple(double multiple) {
        this.multiple = multiple;
    }

    /**
     * Starts at 1 instead of Java's default 0.0. A product with an unset multiple therefore keeps
     * the other factor, for example 80 × 1 = 80 rather than 0.
     */
    private double multiple = 1;

    public String getPq_part_type_name() {
        return pq_part_type_name;
    }

    public void setPq_part_type_name(String pq_part_type_name) {
        this.pq_part_type_name = pq_part_type_name;
    }

    private String pq_part_type_name;

    public int getIsMain() {
        return isMain;
    }

    public void setIsMain(int isMain) {
        this.isMain = isMain;
    }

    /**
     * Null until setVice is called. Code that iterates it must check for null as well as for an
     * empty list.
     */
    private List<ViceBean> vice;

    public List<ViceBean> getVice() {
        return vice;
    }

    public void setVice(List<ViceBean> vice) {
        this.vice = vice;
    }

    /**
     * Null until set. Each OtherBean may carry its own vice list, which gives a second level of
     * ViceBean entries.
     */
    private List<OtherBean> other;

    public List<OtherBean> getOther() {
        return other;
    }

    public void setOther(List<OtherBean> other) {
        this.other = other;
    }


    /**
     * Has the same price and total fields as the outer bean, with its own multiple starting at 1
     * and its own vice list. It has no isMain and no other list, so nesting stops at one level of
     * OtherBean.
     */
    public static class OtherBean{
        private int pq_id;
        private String po_order_id;
        private String pq_part_type;
        private double pq_quote_price;
        private int pq_quote_number;
        private String po_parts_name;
        private double multiple = 1;
        private List<ViceBean> vice;
        private String gs;
        public String getPq_brand_name() {
            return pq_brand_name;
        }
        public void setPq_brand_name(String pq_brand_name) {
            this.pq_brand_name = pq_brand_name;
        }
        private String pq_brand_name;
        private double totalPrice;
        private double totalLR;
        public double getTotalPrice() {
            return totalPrice;
        }
        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }

        public double getTotalLR() {
            return totalLR;
        }

        public void setTotalLR(double totalLR) {
            this.totalLR = totalLR;
        }

        public String getGs() {
            return gs;
        }

        public void setGs(String gs) {
            this.gs = gs;
        }

        public boolean isXH() {
            return isXH;
        }

        public void setXH(boolean XH) {
            isXH = XH;
        }

        public double getLr() {
            return lr;
        }

        public void setLr(double lr) {
            this.lr = lr;
        }

        private boolean isXH;//是否修改过
        private double lr;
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

        public double getMultiple() {
            return multiple;
        }

        public void setMultiple(double multiple) {
            this.multiple = multiple;
        }

        public String getPq_part_type_name() {
            return pq_part_type_name;
        }

        public void setPq_part_type_name(String pq_part_type_name) {
            this.pq_part_type_name = pq_part_type_name;
        }

        private String pq_part_type_name;
        public List<ViceBean> getVice() {
            return vice;
        }
        public void setVice(List<ViceBean> vice) {
            this.vice = vice;
        }
    }


    /**
     * A single quote entry whose effective price can be overridden by text. pq_quote_price holds
     * the stored price, inputXH the replacement text and isXH whether the replacement applies.
     * Only the getters combine them, so reading the fields directly can give a different answer.
     */
    public static class ViceBean {

        /**
         * 为空时返回原报价
         */
        public String getInputXH() {
            // TextUtils.isEmpty treats null and "" the same. For example, pq_quote_price 120.0
            // with inputXH null gives "120.0". The fallback reads the field rather than
            // getPq_quote_price, so isXH has no effect on this path.
            if (TextUtils.isEmpty(inputXH))
                return String.valueOf(pq_quote_price);
            return inputXH;
        }

        public void setInputXH(String inputXH) {
            this.inputXH = inputXH;
        }

        /**
         * Null until set. It is not checked for being numeric when set, so bad text only fails
         * later, in getPq_quote_price.
         */
        private String inputXH;
        public String getPq_brand_name() {
            return pq_brand_name;
        }

        public void setPq_brand_name(String pq_brand_name) {
            this.pq_brand_name = pq_brand_name;
        }

        private String pq_brand_name;


        /**
         * 面价
         */
        private String input;

        /**
         * 是否是新修改的价格
         */
        public boolean isXH() {
            return isXH;
        }

        public void setXH(boolean XH) {
            isXH = XH;
        }

        /**
         * Defaults to false. A new entry reports its stored price until setXH(true) is called and
         * inputXH is non-empty.
         */
        private boolean isXH;

        /**
         * 利润
         */
        public double getLr() {
            return lr;
        }

        public void setLr(double lr) {
            this.lr = lr;
        }

        /**
         * Stored as given. Nothing here recalculates it when the effective price changes.
         */
        private double lr;

        public int getPq_id() {
            return pq_id;
        }

        public void setPq_id(int pq_id) {
            this.pq_id = pq_id;
        }

        private int pq_id;

        public String getPo_order_id() {
            return po_order_id;
        }

        public void setPo_order_id(String po_order_id) {
            this.po_order_id = po_order_id;
        }
        private String po_order_id;

        public String getPq_part_type() {
            return pq_part_type;
        }

        public void setPq_part_type(String pq_part_type) {
            this.pq_part_type = pq_part_type;
        }

        private String pq_part_type;


        /**
         * 如果是修改过的就返回修改后的价格
         */
        public double getPq_quote_price() {
            // Both conditions are needed. With isXH true and inputXH "98.5" the result is 98.5.
            // With isXH false the result is the stored price, for example 120.0, even though
            // getInputXH would return "98.5". Text that does not parse as a number, such as "abc",
            // makes Double.parseDouble throw NumberFormatException here.
            if (isXH && !TextUtils.isEmpty(inputXH)){
                return Double.parseDouble(inputXH);
            }
            return pq_quote_price;
        }

        public void setPq_quote_price(double pq_quote_price) {
            this.pq_quote_price = pq_quote_price;
        }

        /**
         * The raw stored price. setPq_quote_price changes it but does not clear inputXH or isXH,
         * so an active override still hides the new value.
         */
        private double pq_quote_price;

        public int getPq_quote_number() {
            return pq_quote_number;
        }

        public void setPq_quote_number(int pq_quote_number) {
            this.pq_quote_number = pq_quote_number;
        }

        private int pq_quote_number;

        /**
         * 配件名称
         */
        public String getPo_parts_name() {
            return po_parts_name;
        }

        public void setPo_parts_name(String po_parts_name) {
            this.po_parts_name = po_parts_name;
        }

        private String po_parts_name;

        /**
         * 排名
         */
        public int getPq_priority() {
            return pq_priority;
        }

        public void setPq_priority(int pq_priority) {
            this.pq_priority = pq_priority;
        }

        private int pq_priority;

        /**
         * Separate from inputXH. It returns the stored text as it is, null included, with no
         * fallback to the price.
         */
        public String getInput() {
            return input;
        }
        public void setInput(String input) {
            this.input = input;
        }

        public String getPq_part_type_name() {
            return pq_part_type_name;
        }

        public void setPq_part_type_name(String pq_part_type_name) {
            this.pq_part_type_name = pq_part_type_name;
        }

        private String pq_part_type_name;

    }



}
