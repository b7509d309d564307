/*
 * Collects a refund request's fields through setters before it is sent: order id, type, quantity,
 * two int status values, a remark, a list of image addresses and one video address. The int fields
 * default to 0, which lies outside the type codes 1 to 3, so a request whose setType was never
 * called carries type 0.
 */
package com.zenvotro.app.bean.request;

import java.util.List;

/**
 * Body of a refund request (refund/request POST, sent as JSON): type 1 exchange, 2 refund only, 3 return goods and refund.
 */
public class RefundRequest {
    private String poOrderId;
    private int type;
    /**
     * num is an int quantity, and nothing here checks it against zero or negative values.
     */
    private int num;
    private int goodsStatus;
    private int goodReceiptStatus;
    private String remark;
    /**
     * Image addresses only, held by reference; the setter keeps the caller's list, so later edits
     * to it show in the request.
     */
    private List<String> refundImg;
    private String refundVideo;

    public String getPoOrderId() {
        return poOrderId;
    }

    public void setPoOrderId(String poOrderId) {
        this.poOrderId = poOrderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public int getGoodReceiptStatus() {
        return goodReceiptStatus;
    }

    public void setGoodReceiptStatus(int goodReceiptStatus) {
        this.goodReceiptStatus = goodReceiptStatus;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getRefundImg() {
        return refundImg;
    }

    public void setRefundImg(List<String> refundImg) {
        this.refundImg = refundImg;
    }

    public String getRefundVideo() {
        return refundVideo;
    }

    public void setRefundVideo(String refundVideo) {
        this.refundVideo = refundVideo;
    }
}
