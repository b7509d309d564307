/*
 * Holds a pending order's ids, two totals as strings, an int countdown and a list of GoodsBean
 * lines, each with a name, count, price and quality. It only stores values: no countdown ticking
 * or total computation happens here.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * An unpaid parts order (getToBePaid): totals, the seconds left to pay and its goods.
 */
public class PartsOrderWaitBEan {
    private String uniqueOrderId;
    /**
     * goodIds is one string rather than a list, so any splitting into separate ids is left to
     * callers.
     */
    private String goodIds;
    private String originTotalPrice;
    private String totalPrice;
    /**
     * countdown reads 0 when absent. For example, 125 displays as 2:05 through 125 / 60 = 2 and
     * 125 % 60 = 5.
     */
    private int countdown;
    private List<GoodsBean> goods;

    public String getUniqueOrderId() {
        return uniqueOrderId;
    }

    public void setUniqueOrderId(String uniqueOrderId) {
        this.uniqueOrderId = uniqueOrderId;
    }

    public String getGoodIds() {
        return goodIds;
    }

    public void setGoodIds(String goodIds) {
        this.goodIds = goodIds;
    }

    public String getOriginTotalPrice() {
        return originTotalPrice;
    }

    public void setOriginTotalPrice(String originTotalPrice) {
        this.originTotalPrice = originTotalPrice;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * This GoodsBean is a different class from PartsOrderWaitDetailBean.SupplierBean.GoodsBean, so
     * code that imports both must qualify one of the names. A line total is num times the parsed
     * price; for example, 3 × "20.00" gives 60.0.
     */
    public static class GoodsBean {
        private String name;
        private int num;
        private String price;
        private String quality;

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

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getQuality() {
            return quality;
        }

        public void setQuality(String quality) {
            this.quality = quality;
        }
    }
}
