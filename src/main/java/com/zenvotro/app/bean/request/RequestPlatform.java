/*
 * Gathers a contact name and phone, a remark, image addresses, one video address and an order id
 * through plain setters with no validation; unset fields stay null.
 */
package com.zenvotro.app.bean.request;

import java.util.List;

/**
 * 描述：请求参数，字段名即提交的键名
 */
public class RequestPlatform {
    private String name;
    private String phone;
    private String remark;
    /**
     * The image list is held by reference, so adding to it after setRefundImg still changes what
     * this object carries.
     */
    private List<String> refundImg;
    private String refundVideo;
    /**
     * poOrderId is a string here, as in RefundRequest.
     */
    private String poOrderId;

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

    public String getPoOrderId() {
        return poOrderId;
    }

    public void setPoOrderId(String poOrderId) {
        this.poOrderId = poOrderId;
    }
}
