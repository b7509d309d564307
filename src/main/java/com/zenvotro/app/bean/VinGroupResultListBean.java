/*
 * Serializable row of a result list, made of eight strings: caption, image, param, partsnum,
 * refernum, referidx, remark and token. Each member is a getter or setter for one of them, with no
 * parsing or checks. Values such as referidx therefore stay text, and any numeric use needs
 * conversion by the caller.
 */
package com.zenvotro.app.bean;

import java.io.Serializable;

public class VinGroupResultListBean implements Serializable {

    private String caption;
    private String image;
    private String param;
    private String partsnum;
    private String refernum;
    private String referidx;
    private String remark;
    /**
     * Kept as plain text and written out with the rest of the object when serialized.
     */
    private String token;

    public void setRefernum(String refernum) {
        this.refernum = refernum;
    }

    public void setReferidx(String referidx) {
        this.referidx = referidx;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPartsnum(String partsnum) {
        this.partsnum = partsnum;
    }

    public String getRefernum() {
        return refernum;
    }

    public String getReferidx() {
        return referidx;
    }

    public String getRemark() {
        return remark;
    }

    public String getImage() {
        return image;
    }

    public String getPartsnum() {
        return partsnum;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setParam(String param) {
        this.param = param;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCaption() {
        return caption;
    }

    public String getParam() {
        return param;
    }

    public String getToken() {
        return token;
    }

}
