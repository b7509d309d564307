/*
 * One top-level object that nests three inner types of its own, with the goods and address each as
 * a single object and the choices as a list. Callers read shopName directly and reach the item's
 * details through getGoods(). Nothing here links the list of choices to the goods, and no field is
 * checked when set.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * What a refund request form shows (refund/request GET): the shop, the goods, the return address and the goods states to choose from.
 */
public class ApplyRefundBean {
    private String shopName;
    private GoodsBean goods;
    /**
     * Resolves to the nested ApplyRefundBean.AddressBean, not the tree-shaped AddressBean of this
     * package, because a member class shadows a same-package top-level class with the same simple
     * name.
     */
    private AddressBean address;
    private List<SelectBean> select;

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    public List<SelectBean> getSelect() {
        return select;
    }

    public void setSelect(List<SelectBean> select) {
        this.select = select;
    }

    /**
     * price and totalPrice are separate fields and nothing here derives one from the other. For
     * example, with num 2 and price 10.5, calling setNum(3) leaves totalPrice at whatever it was
     * before, not 31.5.
     */
    public static class GoodsBean {
        private String name;
        private int num;
        /**
         * Held as double, so a value such as 0.1 is not exact in binary, and sums of prices may
         * need rounding before they are shown.
         */
        private double price;
        private String qualityReq;
        private String oe;
        private String guarantee;
        private double totalPrice;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public String getQualityReq() {
            return qualityReq;
        }

        public void setQualityReq(String qualityReq) {
            this.qualityReq = qualityReq;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getGuarantee() {
            return guarantee;
        }

        public void setGuarantee(String guarantee) {
            this.guarantee = guarantee;
        }

        public double getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(double totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * Holds only a single address string, unlike the package-level AddressBean with its label,
     * value and children.
     */
    public static class AddressBean {
        private String address;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * One option with an int type, a txt string and a select flag that starts false. Nothing here
     * stops several options in the list from having select set to true at once.
     */
    public static class SelectBean {
        private int type;
        private String txt;
        private boolean select;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTxt() {
            return txt;
        }

        public void setTxt(String txt) {
            this.txt = txt;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
