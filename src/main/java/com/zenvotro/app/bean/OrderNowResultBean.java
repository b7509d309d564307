/*
 * Pairs two String identifiers, goodCarId and pqOrderId, each stored and returned unchanged, and
 * both null until set.
 */
package com.zenvotro.app.bean;

public class OrderNowResultBean {
    private String goodCarId;
    private String pqOrderId;

    public String getGoodCarId() {
        return goodCarId;
    }

    public void setGoodCarId(String goodCarId) {
        this.goodCarId = goodCarId;
    }

    public String getPqOrderId() {
        return pqOrderId;
    }

    public void setPqOrderId(String pqOrderId) {
        this.pqOrderId = pqOrderId;
    }
}
