/*
 * Holds one entry of the goods stock list as plain fields with getters and setters;
 * GoodsStockAdapter reads no, unid, intpuTime, outTime and state.
 */
package com.zenvotro.app.bean;

/**
 * 商品库存-列表
 */
public class GoodsStockBean {

    private String no;
    private String unid;
    private String intpuTime;
    /**
     * May be null or empty; the adapter then shows a dash instead of a time.
     */
    private String outTime;
    /**
     * Defaults to 0 if never set; the adapter treats 0 as sellable, shows tv_next only then, and
     * treats any value other than 0 or 1 as unknown.
     */
    private int state;
    private String state2;
    private String courierNo;
    private String sendTime;

    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getUnid() {
        return unid;
    }

    public void setUnid(String unid) {
        this.unid = unid;
    }

    public String getIntpuTime() {
        return intpuTime;
    }

    public void setIntpuTime(String intpuTime) {
        this.intpuTime = intpuTime;
    }

    public String getOutTime() {
        return outTime;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getState2() {
        return state2;
    }

    public void setState2(String state2) {
        this.state2 = state2;
    }

    public String getCourierNo() {
        return courierNo;
    }

    public void setCourierNo(String courierNo) {
        this.courierNo = courierNo;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }
}
