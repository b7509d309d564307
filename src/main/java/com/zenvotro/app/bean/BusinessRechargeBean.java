/*
 * Carries a recharge result as Strings with plain getters and setters and no checks: a pay type,
 * two order numbers and a QR code value.
 */
package com.zenvotro.app.bean;

public class BusinessRechargeBean {
    /**
     * 支付方式
     */
    private String payTypeId;
    /**
     * 系统订单号
     */
    private String outTradeNo;
    /**
     * Kept separate from outTradeNo. Its accessors use the capitalised NO, as getTradeNO and
     * setTradeNO.
     */
    private String tradeNO;
    /**
     * 二维码
     */
    private String qrCode;

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getTradeNO() {
        return tradeNO;
    }

    public void setTradeNO(String tradeNO) {
        this.tradeNO = tradeNO;
    }

    public String getQrCode() {
        return qrCode;
    }

    public void setQrCode(String qrCode) {
        this.qrCode = qrCode;
    }

    public String getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(String payTypeId) {
        this.payTypeId = payTypeId;
    }
}
