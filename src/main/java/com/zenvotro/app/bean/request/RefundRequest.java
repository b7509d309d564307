package com.zenvotro.app.bean.request;

import java.util.List;

/**
 * 描述：请求参数，字段名即提交的键名
 */
public class RefundRequest {
    private int goodsStatus;
    private int goodReceiptStatus;
    private String poOrderId;
    private String remark;
    private int type;
    private List<String> refundImg;
    private String refundVideo;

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

    public String getPoOrderId() {
        return poOrderId;
    }

    public void setPoOrderId(String poOrderId) {
        this.poOrderId = poOrderId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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
