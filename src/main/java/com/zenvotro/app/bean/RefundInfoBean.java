/*
 * Groups one refund or exchange into four nested parts: the requesting user, the goods, the refund
 * request details and the merchant side, which in turn nests a receipt address and logistics. The
 * top-level fields hold a status string, two forms of the after-sale type and an int countdown.
 * Every class here has only fields with getters and setters, so data goes in through setters and
 * comes back out through getters with no parsing or validation. Nested parts are null until set,
 * so a chain such as getMerchant().getLogistics() needs a null check at each step.
 */
package com.zenvotro.app.bean;

import java.util.List;

/**
 * The progress of one refund or exchange (refund/detail): its state, the countdown, the request and the merchant's answer.
 */
public class RefundInfoBean {
    private String status;
    /**
     * afterType and afterTypeStr are independent fields; setting one leaves the other unchanged,
     * so both must be set for them to agree.
     */
    private int afterType;
    private String afterTypeStr;
    /**
     * An int with no unit stated here; it is stored as given and never decremented by this class.
     */
    private int countdown;
    /**
     * Defaults to 0 like the other int fields, so an unset value reads the same as a stored 0.
     */
    private int interventionType;
    private UserBean user;
    private GoodsBean goods;
    /**
     * Null until setRefundDetail runs; for example, new
     * RefundInfoBean().getRefundDetail().getNum() throws NullPointerException.
     */
    private RefundDetailBean refundDetail;
    private MerchantBean merchant;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getAfterType() {
        return afterType;
    }

    public void setAfterType(int afterType) {
        this.afterType = afterType;
    }

    public String getAfterTypeStr() {
        return afterTypeStr;
    }

    public void setAfterTypeStr(String afterTypeStr) {
        this.afterTypeStr = afterTypeStr;
    }

    public int getCountdown() {
        return countdown;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public int getInterventionType() {
        return interventionType;
    }

    public void setInterventionType(int interventionType) {
        this.interventionType = interventionType;
    }

    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public RefundDetailBean getRefundDetail() {
        return refundDetail;
    }

    public void setRefundDetail(RefundDetailBean refundDetail) {
        this.refundDetail = refundDetail;
    }

    public MerchantBean getMerchant() {
        return merchant;
    }

    public void setMerchant(MerchantBean merchant) {
        this.merchant = merchant;
    }

    /**
     * Holds the requester's nickname and phone as strings, set and read independently of the other
     * parts.
     */
    public static class UserBean {
        private String nickname;
        private String phone;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    public static class GoodsBean {
        private String name;
        /**
         * This num belongs to the goods, while RefundDetailBean has its own num; nothing here
         * keeps the two in step.
         */
        private int num;
        private String qualityReq;
        private String oe;
        private String guarantee;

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
    }

    /**
     * Holds the request details: order id, quantity, amount, remark and four time strings, each
     * with its own setter and no cross-checks, such as requiring num to be positive.
     */
    public static class RefundDetailBean {
        private String orderId;
        private int num;
        /**
         * A double with no rounding or currency handling here; any display formatting happens
         * where it is read.
         */
        private double price;
        private String remark;
        /**
         * The four time fields are plain strings, not parsed dates; comparing or ordering them
         * needs parsing outside this class, and any field left unset stays null.
         */
        private String saleSubTime;
        private String agreeTime;
        private String afterComTime;
        private String rejectTime;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSaleSubTime() {
            return saleSubTime;
        }

        public void setSaleSubTime(String saleSubTime) {
            this.saleSubTime = saleSubTime;
        }

        public String getAgreeTime() {
            return agreeTime;
        }

        public void setAgreeTime(String agreeTime) {
            this.agreeTime = agreeTime;
        }

        public String getAfterComTime() {
            return afterComTime;
        }

        public void setAfterComTime(String afterComTime) {
            this.afterComTime = afterComTime;
        }

        public String getRejectTime() {
            return rejectTime;
        }

        public void setRejectTime(String rejectTime) {
            this.rejectTime = rejectTime;
        }
    }

    public static class MerchantBean {
        /**
         * The reply and reject fields are plain strings with no link to the top-level status; each
         * stays null until its setter runs.
         */
        private String intReply;
        private String rejectType;
        private String rejectTheReason;
        /**
         * A nested object that is null until set, so calling getReceiptAddress().getPhone() on a
         * merchant part without an address throws.
         */
        private ReceiptAddressBean receiptAddress;
        private LogisticsBean logistics;

        public String getIntReply() {
            return intReply;
        }

        public void setIntReply(String intReply) {
            this.intReply = intReply;
        }

        public String getRejectType() {
            return rejectType;
        }

        public void setRejectType(String rejectType) {
            this.rejectType = rejectType;
        }

        public String getRejectTheReason() {
            return rejectTheReason;
        }

        public void setRejectTheReason(String rejectTheReason) {
            this.rejectTheReason = rejectTheReason;
        }

        public ReceiptAddressBean getReceiptAddress() {
            return receiptAddress;
        }

        public void setReceiptAddress(ReceiptAddressBean receiptAddress) {
            this.receiptAddress = receiptAddress;
        }

        public LogisticsBean getLogistics() {
            return logistics;
        }

        public void setLogistics(LogisticsBean logistics) {
            this.logistics = logistics;
        }

        /**
         * A static nested class, so it can be created with new
         * RefundInfoBean.MerchantBean.ReceiptAddressBean() without an outer instance.
         */
        public static class ReceiptAddressBean {
            private String name;
            private String phone;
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

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }
        }

        /**
         * Carries a name and a number as strings plus an int status, which default to null and 0
         * until set.
         */
        public static class LogisticsBean {
            private String name;
            private String number;
            /**
             * Unlike the top-level status string, this status is an int and defaults to 0.
             */
            private int status;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }
    }
}
