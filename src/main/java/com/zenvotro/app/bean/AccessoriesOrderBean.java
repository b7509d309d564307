/*
 * Plain data for a multi-supplier order page, with getters and setters only. The outer list holds
 * one AccessoriesSupplierBean per supplier. Each supplier carries its goods, a logistics text,
 * insured and nailBox flags, the two delivery ints and an optional pick-up contact. Nothing is
 * computed here, and any list or nested bean that was never set stays null.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A confirm-order page of parts grouped by supplier: each supplier's goods with its delivery choice
 * (wlType 0 = logistics, else pick-up at selfMention; wlTypeSelect 0 = dedicated line, else parts
 * courier).
 */
public class AccessoriesOrderBean {
    /**
     * list is null until set, so an empty page must be checked for null as well as for having no
     * entries.
     */
    private List<AccessoriesSupplierBean> list;

    public List<AccessoriesSupplierBean> getList() {
        return list;
    }

    public void setList(List<AccessoriesSupplierBean> list) {
        this.list = list;
    }

    public static class AccessoriesSupplierBean {
        private String shopName;
        private List<GoodsBean> goods;
        /**
         * logistics is free text, separate from wlType and wlTypeSelect; the bean does not keep it
         * in step with them.
         */
        private String logistics;
        /**
         * insured and nailBox are plain switches that stay false until set; no cost or rule is
         * attached to them here.
         */
        private boolean insured;
        private boolean nailBox;
        /**
         * Both delivery ints default to 0, so under the codes in the class comment a supplier that
         * was never set reads as logistics by dedicated line.
         */
        private int wlTypeSelect;
        private int wlType;
        /**
         * selfMention is null until set, and nothing here requires it when wlType is non-zero, so
         * code that shows a pick-up point must check it.
         */
        private SelfMentionBean selfMention;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        /**
         * getGoods returns the stored list itself, so edits made through it change the supplier.
         */
        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        public boolean isInsured() {
            return insured;
        }

        public void setInsured(boolean insured) {
            this.insured = insured;
        }

        public boolean isNailBox() {
            return nailBox;
        }

        public void setNailBox(boolean nailBox) {
            this.nailBox = nailBox;
        }

        public int getWlTypeSelect() {
            return wlTypeSelect;
        }

        public void setWlTypeSelect(int wlTypeSelect) {
            this.wlTypeSelect = wlTypeSelect;
        }

        public int getWlType() {
            return wlType;
        }

        public void setWlType(int wlType) {
            this.wlType = wlType;
        }

        public SelfMentionBean getSelfMention() {
            return selfMention;
        }

        public void setSelfMention(SelfMentionBean selfMention) {
            this.selfMention = selfMention;
        }

        /**
         * One part line of a supplier. No total is kept: price is a double and num an int, stored
         * separately. A caller that multiplies them works in double arithmetic, where 0.1 * 3
         * gives 0.30000000000000004, so rounding is the caller's job.
         */
        public static class GoodsBean {
            private String goodName;
            private String oe;
            private String type;
            private String brandName;
            private String remark;
            private String guarantee;
            private String origin;
            private String spotType;
            /**
             * pqOTD and the other descriptive strings are stored as given; none of them is parsed
             * here.
             */
            private String pqOTD;
            private double price;
            /**
             * num is an int that starts at 0; nothing here stops it from being 0 or negative.
             */
            private int num;

            public String getGoodName() {
                return goodName;
            }

            public void setGoodName(String goodName) {
                this.goodName = goodName;
            }

            public String getOe() {
                return oe;
            }

            public void setOe(String oe) {
                this.oe = oe;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public String getGuarantee() {
                return guarantee;
            }

            public void setGuarantee(String guarantee) {
                this.guarantee = guarantee;
            }

            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getSpotType() {
                return spotType;
            }

            public void setSpotType(String spotType) {
                this.spotType = spotType;
            }

            public String getPqOTD() {
                return pqOTD;
            }

            public void setPqOTD(String pqOTD) {
                this.pqOTD = pqOTD;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

        }

        /**
         * Contact details for the pick-up point: three strings, each null until set, with no
         * format check on the phone.
         */
        public static class SelfMentionBean {
            private String address;
            private String name;
            private String phone;

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

        }
    }
}
