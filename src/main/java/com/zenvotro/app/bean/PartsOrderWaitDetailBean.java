/*
 * Models a parts order detail as a tree. The root holds a delivery method code, four single blocks
 * (order info, prices, express address and delivery info) and a list of SupplierBean entries. Each
 * supplier carries its own delivery method code, price figures, a CarDataBean and a list of
 * GoodsBean lines. Every class only stores values, and nothing keeps the root figures consistent
 * with the supplier figures, so a caller that needs both reads each level separately. Blocks and
 * lists are null until set and are returned by reference.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * A parts order in detail (getPartyOrderDetail): order, price, address and delivery blocks, and the goods per supplier.
 */
public class PartsOrderWaitDetailBean {
    /**
     * This is the root-level method code. Each SupplierBean has its own poDeliMethod, and the two
     * are independent fields, so a supplier's value is not tied to this one.
     */
    private int poDeliMethod;
    private OrderInfoBean orderInfo;
    private PriceInfoBean priceInfo;
    /**
     * expressDelivery and deliveryInfo both hold an address. ExpressDeliveryBean splits it into
     * parts, while DeliveryInfoBean stores it as one string.
     */
    private ExpressDeliveryBean expressDelivery;
    private DeliveryInfoBean deliveryInfo;
    /**
     * One entry per supplier. getSupplier returns the stored list itself, or null when none was
     * set.
     */
    private List<SupplierBean> supplier;

    public int getPoDeliMethod() {
        return poDeliMethod;
    }

    public void setPoDeliMethod(int poDeliMethod) {
        this.poDeliMethod = poDeliMethod;
    }

    public OrderInfoBean getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfoBean orderInfo) {
        this.orderInfo = orderInfo;
    }

    public PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public ExpressDeliveryBean getExpressDelivery() {
        return expressDelivery;
    }

    public void setExpressDelivery(ExpressDeliveryBean expressDelivery) {
        this.expressDelivery = expressDelivery;
    }

    public DeliveryInfoBean getDeliveryInfo() {
        return deliveryInfo;
    }

    public void setDeliveryInfo(DeliveryInfoBean deliveryInfo) {
        this.deliveryInfo = deliveryInfo;
    }

    public List<SupplierBean> getSupplier() {
        return supplier;
    }

    public void setSupplier(List<SupplierBean> supplier) {
        this.supplier = supplier;
    }

    /**
     * Order-level facts: the id, related orders, invoice type, four time strings, a phone number
     * and a list of order image strings.
     */
    public static class OrderInfoBean {
        private String uniqueOrderId;
        /**
         * relatedOrders is a single string here and also appears on each SupplierBean. The two are
         * stored separately and not cross-checked.
         */
        private String relatedOrders;
        private String invoiceType;
        /**
         * The four times are kept as the text received. Nothing checks that createdTime comes
         * before paymentTime, shipTime or completeTime, and an unset time stays null.
         */
        private String createdTime;
        private String paymentTime;
        private String shipTime;
        private String completeTime;
        private String phone;
        /**
         * orderImgs is a list of strings, unlike DeliveryInfoBean.courierImgs, which is a single
         * string.
         */
        private List<String> orderImgs;

        public String getUniqueOrderId() {
            return uniqueOrderId;
        }

        public void setUniqueOrderId(String uniqueOrderId) {
            this.uniqueOrderId = uniqueOrderId;
        }

        public String getRelatedOrders() {
            return relatedOrders;
        }

        public void setRelatedOrders(String relatedOrders) {
            this.relatedOrders = relatedOrders;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public String getPaymentTime() {
            return paymentTime;
        }

        public void setPaymentTime(String paymentTime) {
            this.paymentTime = paymentTime;
        }

        public String getShipTime() {
            return shipTime;
        }

        public void setShipTime(String shipTime) {
            this.shipTime = shipTime;
        }

        public String getCompleteTime() {
            return completeTime;
        }

        public void setCompleteTime(String completeTime) {
            this.completeTime = completeTime;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getOrderImgs() {
            return orderImgs;
        }

        public void setOrderImgs(List<String> orderImgs) {
            this.orderImgs = orderImgs;
        }
    }

    /**
     * Order-wide prices, all stored as strings. The supplier-level ruPrice is a double, so
     * comparing the sum of the suppliers with this ruPrice needs Double.parseDouble on this side.
     * For example, suppliers with 12.5 and 7.5 sum to 20.0, and "20.00" parses to 20.0.
     */
    public static class PriceInfoBean {
        private String originTotalPrice;
        private String ruPrice;
        /**
         * totalPrice and originTotalPrice are separate strings, and no difference between them is
         * computed here.
         */
        private String totalPrice;

        public String getOriginTotalPrice() {
            return originTotalPrice;
        }

        public void setOriginTotalPrice(String originTotalPrice) {
            this.originTotalPrice = originTotalPrice;
        }

        public String getRuPrice() {
            return ruPrice;
        }

        public void setRuPrice(String ruPrice) {
            this.ruPrice = ruPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }
    }

    /**
     * The recipient address is split into province, city, area and a detail line. A caller joins
     * them for display, for example as province + city + area + address.
     */
    public static class ExpressDeliveryBean {
        private String name;
        private String phone;
        private String province;
        private String city;
        private String area;
        private String address;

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

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * A shipping record with one combined address string, a carrier name, a tracking number and
     * the courier images.
     */
    public static class DeliveryInfoBean {
        private String name;
        private String phone;
        private String address;
        private String logistics;
        private String shipmentNum;
        /**
         * courierImgs is a single String, not a list, so code that expects a list must convert it.
         */
        private String courierImgs;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLogistics() {
            return logistics;
        }

        public void setLogistics(String logistics) {
            this.logistics = logistics;
        }

        public String getShipmentNum() {
            return shipmentNum;
        }

        public void setShipmentNum(String shipmentNum) {
            this.shipmentNum = shipmentNum;
        }

        public String getCourierImgs() {
            return courierImgs;
        }

        public void setCourierImgs(String courierImgs) {
            this.courierImgs = courierImgs;
        }
    }

    /**
     * One supplier's slice of the order: its shop, its own related orders and delivery method, its
     * prices, the car the parts are for and its goods lines.
     */
    public static class SupplierBean {
        private String userId;
        private String shopName;
        private String relatedOrders;
        private int poDeliMethod;
        /**
         * ruPrice is a double that reads 0.0 when absent, while totalPrice beside it is a string
         * that needs parsing.
         */
        private double ruPrice;
        private String totalPrice;
        /**
         * carData is null until set, so calling getCarData().getModel() without a check throws
         * NullPointerException when the block was absent.
         */
        private CarDataBean carData;
        private List<GoodsBean> goods;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getRelatedOrders() {
            return relatedOrders;
        }

        public void setRelatedOrders(String relatedOrders) {
            this.relatedOrders = relatedOrders;
        }

        public int getPoDeliMethod() {
            return poDeliMethod;
        }

        public void setPoDeliMethod(int poDeliMethod) {
            this.poDeliMethod = poDeliMethod;
        }

        public double getRuPrice() {
            return ruPrice;
        }

        public void setRuPrice(double ruPrice) {
            this.ruPrice = ruPrice;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public CarDataBean getCarData() {
            return carData;
        }

        public void setCarData(CarDataBean carData) {
            this.carData = carData;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Vehicle description text: the brand, frame number, a model display name and a model
         * string, all null until set.
         */
        public static class CarDataBean {
            private String app_brands;
            private String frameNum;
            private String po_car_model_vname;
            private String model;

            public String getApp_brands() {
                return app_brands;
            }

            public void setApp_brands(String app_brands) {
                this.app_brands = app_brands;
            }

            public String getFrameNum() {
                return frameNum;
            }

            public void setFrameNum(String frameNum) {
                this.frameNum = frameNum;
            }

            public String getPo_car_model_vname() {
                return po_car_model_vname;
            }

            public void setPo_car_model_vname(String po_car_model_vname) {
                this.po_car_model_vname = po_car_model_vname;
            }

            public String getModel() {
                return model;
            }

            public void setModel(String model) {
                this.model = model;
            }
        }

        /**
         * One goods line. Its fields are declared in two groups, before and after the first
         * getters, but Java ignores declaration order, so together they form one record.
         */
        public static class GoodsBean {
            /**
             * epcImg is a list of image strings, stored and returned by reference.
             */
            private List<String> epcImg;
            /**
             * partNum and num are separate ints, and nothing here ties one to the other.
             */
            private int partNum;
            private String orderNo;

            public List<String> getEpcImg() {
                return epcImg;
            }

            public void setEpcImg(List<String> epcImg) {
                this.epcImg = epcImg;
            }

            public int getPartNum() {
                return partNum;
            }

            public void setPartNum(int partNum) {
                this.partNum = partNum;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            /**
             * insured and nailBox share names with fields on PartsOrderLogisticsBean but are
             * stored separately on each goods line, and they read 0 when absent.
             */
            private int insured;
            private int nailBox;
            private String poRemark;
            /**
             * afterSaleStatus is a boolean read through isAfterSaleStatus and is false when
             * absent. The status field below is a separate String and is not derived from it.
             */
            private boolean afterSaleStatus;
            /**
             * poOrderId is a string id held separately from orderNo, which is declared above.
             */
            private String poOrderId;
            private String name;
            private String brandName;
            /**
             * oe and partGroupId are string identifiers, so values with leading zeros keep them.
             */
            private String oe;
            private String partGroupId;
            private String qualityReq;
            /**
             * price_4s, price and totalPrice are strings, and nothing here computes totalPrice
             * from num and price. A caller that wants it parses price; for example, num 2 and
             * price "15.00" give 30.0.
             */
            private String price_4s;
            private String partsRemark;
            private String price;
            private int num;
            private String totalPrice;
            private String houseAddress;
            /**
             * spot and poWhetherToPack are int codes that read 0 when absent. Their meanings are
             * not defined in this class.
             */
            private int spot;
            /**
             * deliveryTime is text. PartsOrderLogisticsBean has a field with the same name, but
             * the two are stored separately.
             */
            private String deliveryTime;
            private int poWhetherToPack;
            /**
             * pq_OTD and guarantee are free text, kept as received.
             */
            private String pq_OTD;
            private String guarantee;
            private String status;

            public String getPoOrderId() {
                return poOrderId;
            }

            public void setPoOrderId(String poOrderId) {
                this.poOrderId = poOrderId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getOe() {
                return oe;
            }

            public void setOe(String oe) {
                this.oe = oe;
            }

            public String getPartGroupId() {
                return partGroupId;
            }

            public void setPartGroupId(String partGroupId) {
                this.partGroupId = partGroupId;
            }

            public String getQualityReq() {
                return qualityReq;
            }

            public void setQualityReq(String qualityReq) {
                this.qualityReq = qualityReq;
            }

            public String getPrice_4s() {
                return price_4s;
            }

            public void setPrice_4s(String price_4s) {
                this.price_4s = price_4s;
            }

            public String getPartsRemark() {
                return partsRemark;
            }

            public void setPartsRemark(String partsRemark) {
                this.partsRemark = partsRemark;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            public String getHouseAddress() {
                return houseAddress;
            }

            public void setHouseAddress(String houseAddress) {
                this.houseAddress = houseAddress;
            }

            public int getSpot() {
                return spot;
            }

            public void setSpot(int spot) {
                this.spot = spot;
            }

            public String getDeliveryTime() {
                return deliveryTime;
            }

            public void setDeliveryTime(String deliveryTime) {
                this.deliveryTime = deliveryTime;
            }

            public int getPoWhetherToPack() {
                return poWhetherToPack;
            }

            public void setPoWhetherToPack(int poWhetherToPack) {
                this.poWhetherToPack = poWhetherToPack;
            }

            public String getPq_OTD() {
                return pq_OTD;
            }

            public void setPq_OTD(String pq_OTD) {
                this.pq_OTD = pq_OTD;
            }

            public String getGuarantee() {
                return guarantee;
            }

            public void setGuarantee(String guarantee) {
                this.guarantee = guarantee;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getInsured() {
                return insured;
            }

            public void setInsured(int insured) {
                this.insured = insured;
            }

            public int getNailBox() {
                return nailBox;
            }

            public void setNailBox(int nailBox) {
                this.nailBox = nailBox;
            }

            public String getPoRemark() {
                return poRemark;
            }

            public void setPoRemark(String poRemark) {
                this.poRemark = poRemark;
            }

            public boolean isAfterSaleStatus() {
                return afterSaleStatus;
            }

            public void setAfterSaleStatus(boolean afterSaleStatus) {
                this.afterSaleStatus = afterSaleStatus;
            }
        }
    }
}
