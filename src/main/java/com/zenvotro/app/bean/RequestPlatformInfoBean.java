/*
 * Holds the platform's response to a request, with text fields, a video and a list of image
 * strings. Only getPlatReplySup changes what it returns; every other getter gives back the stored
 * value.
 */
package com.zenvotro.app.bean;

import android.text.TextUtils;

import java.util.List;

public class RequestPlatformInfoBean {
    private String status;
    private String platReplySup;

    public String getPlatIntTime() {
        return platIntTime;
    }

    public void setPlatIntTime(String platIntTime) {
        this.platIntTime = platIntTime;
    }

    private String platIntTime;
    private String platformRea;
    private String refundVideo;
    private String phone;
    private String name;
    private List<String> refundImg;

    public String getPlatformRea() {
        return platformRea;
    }

    public void setPlatformRea(String platformRea) {
        this.platformRea = platformRea;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRefundVideo() {
        return refundVideo;
    }

    public void setRefundVideo(String refundVideo) {
        this.refundVideo = refundVideo;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either one yields the placeholder "请稍后..."
     * (please wait...), while a non-empty value such as "ok" is returned as is. Callers therefore
     * never get null here and cannot tell an empty reply from a missing one.
     */
    public String getPlatReplySup() {
        if (TextUtils.isEmpty(platReplySup))
            return "请稍后...";
        return platReplySup;
    }

    public void setPlatReplySup(String platReplySup) {
        this.platReplySup = platReplySup;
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

    public List<String> getRefundImg() {
        return refundImg;
    }

    public void setRefundImg(List<String> refundImg) {
        this.refundImg = refundImg;
    }
}
