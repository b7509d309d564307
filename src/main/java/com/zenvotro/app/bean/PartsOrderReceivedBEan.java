/*
 * Holds a received parts order with a shop name, status text, order ids, a delivered flag, prices
 * and a list of goods lines. Two order-level prices are stored as double but read back as text
 * rounded to two decimals. ruPrice, by contrast, is returned raw, and every price on a goods line
 * is already a string.
 */
package com.zenvotro.app.bean;

import java.text.DecimalFormat;
import java.util.List;

public class PartsOrderReceivedBEan {
    private String shopName;
    private double originTotalPrice;
    private double ruPrice;
    private String po_status;

    public boolean isDeliveredStatus() {
        return deliveredStatus;
    }

    public void setDeliveredStatus(boolean deliveredStatus) {
        this.deliveredStatus = deliveredStatus;
    }

    private boolean deliveredStatus;

    public String getPo_status() {
        return po_status;
    }

    public void setPo_status(String po_status) {
        this.po_status = po_status;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Formats with DecimalFormat pattern #0.00, which gives at least one integer digit, exactly
     * two decimals and no grouping: 12.5 becomes 12.50, 0 becomes 0.00 and 1234.5 becomes 1234.50.
     * Rounding is the DecimalFormat default HALF_EVEN, so 2.125 becomes 2.12, and the decimal
     * separator follows the default locale, so some locales print a comma.
     */
    public String getOriginTotalPrice() {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(originTotalPrice);
    }

    /**
     * Takes a double while the getter returns a String, so this class never exposes the stored
     * value unrounded.
     */
    public void setOriginTotalPrice(double originTotalPrice) {
        this.originTotalPrice = originTotalPrice;
    }

    /**
     * Same two-decimal formatting as getOriginTotalPrice, applied to totalPrice; building a new
     * DecimalFormat on each call avoids sharing one formatter, which is not thread-safe.
     */
    public String getTotalPrice() {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format(totalPrice);
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    private double totalPrice;

    /**
     * Returned as the raw double, unlike the two formatted totals, so any rounding for display is
     * left to the caller.
     */
    public double getRuPrice() {
        return ruPrice;
    }

    public void setRuPrice(double ruPrice) {
        this.ruPrice = ruPrice;
    }

    public String getUniqueOrderId() {
        return uniqueOrderId;
    }

    public void setUniqueOrderId(String uniqueOrderId) {
        this.uniqueOrderId = uniqueOrderId;
    }

    private String uniqueOrderId;

    public String getRelatedOrders() {
        return relatedOrders;
    }

    public void setRelatedOrders(String relatedOrders) {
        this.relatedOrders = relatedOrders;
    }

    private String relatedOrders;

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    private List<GoodsBean> goods;

    /**
     * One goods line; its prices are strings stored as given and never rounded or formatted here,
     * and num is an int defaulting to 0.
     */
    public static class GoodsBean {

        private String name;
        private int num;
        private String poOrderId;
        private String oe;
        private String price;
        private String ruPrice;
        private String originTotalPrice;
        private String totalPrice;
        private String type;
        private String status;

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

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

        public String getPoOrderId() {
            return poOrderId;
        }

        public void setPoOrderId(String poOrderId) {
            this.poOrderId = poOrderId;
        }

        public String getOe() {
            return oe;
        }

        public void setOe(String oe) {
            this.oe = oe;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getRuPrice() {
            return ruPrice;
        }

        public void setRuPrice(String ruPrice) {
            this.ruPrice = ruPrice;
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

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
